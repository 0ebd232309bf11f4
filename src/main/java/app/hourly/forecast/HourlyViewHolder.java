/*
 * Row holder for the hourly forecast: the binding's root, cast to ConstraintLayout, is the item
 * view, and the binding is kept for the adapter's bind step.
 */
package app.hourly.forecast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HourlyItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {
    public final HourlyItemBinding binding;

    public HourlyViewHolder(HourlyItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
