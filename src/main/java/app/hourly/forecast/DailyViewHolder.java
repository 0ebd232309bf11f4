/*
 * Wraps an hourly-item binding as a recycler row: the binding's root, cast to ConstraintLayout,
 * becomes the item view, and the binding is kept for filling data.
 */
package app.hourly.forecast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HourlyItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DailyViewHolder extends RecyclerView.ViewHolder {
    public final HourlyItemBinding binding;

    public DailyViewHolder(HourlyItemBinding hourlyItemBinding) {
        super((ConstraintLayout) hourlyItemBinding.root);
        this.binding = hourlyItemBinding;
    }
}
