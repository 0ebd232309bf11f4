package app.hourly.forecast;

import app.databinding.HeaderItemBinding;

import z0.X_2;

/**
 * binding is final, and its root becomes this holder's view.
 */
public final class ForecastHeaderViewHolder extends X_2 {
    public final HeaderItemBinding binding;

    public ForecastHeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        this.binding = headerItemBinding;
    }
}
