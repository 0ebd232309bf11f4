package app.hourly.forecast;

import android.view.View;

import app.databinding.DayItemBinding;

import z0.X_2;

/**
 * Holder for a choose-location row; binding starts null until assigned after construction.
 */
public final class ChooseLocationViewHolder extends X_2 {
    public DayItemBinding binding;

    public ChooseLocationViewHolder(View itemView) {
        super(itemView);
    }
}
