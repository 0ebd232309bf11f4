package app.hourly.forecast;

import android.view.View;

import app.databinding.HeaderItemBinding;

import z0.X_2;

public final class ForecastItemViewHolder extends X_2 {
    public HeaderItemBinding binding;

    public ForecastItemViewHolder(View itemView) {
        super(itemView);
    }
}
