/*
 * Row holder that adopts a header-item binding's root as its view and keeps the binding final for
 * the adapter to fill.
 */
package app.hourly.forecast;

import app.databinding.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ForecastViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ForecastViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        this.binding = headerItemBinding;
    }
}
