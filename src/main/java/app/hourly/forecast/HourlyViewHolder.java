package app.hourly.forecast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HourlyItemBinding;

import z0.X_2;

/**
 * The row view is the binding's root, so holder and binding always match.
 */
public final class HourlyViewHolder extends X_2 {
    public final HourlyItemBinding binding;

    public HourlyViewHolder(HourlyItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
