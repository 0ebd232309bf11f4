package app.hourly.forecast;

import android.view.View;

import app.databinding.DayItemBinding;

import z0.X_2;

/**
 * Holder for a saved-location row; binding starts null until the adapter assigns it.
 */
public final class LocationViewHolder extends X_2 {
    public DayItemBinding binding;

    public LocationViewHolder(View itemView) {
        super(itemView);
    }
}
