/*
 * Row holder built from a header-item binding, using its root as the item view and keeping the
 * binding for later updates.
 */
package app.hourly.forecast;

import app.databinding.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ForecastHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderItemBinding binding;

    public ForecastHeaderViewHolder(HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        this.binding = headerItemBinding;
    }
}
