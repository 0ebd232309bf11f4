package app.hourly.forecast;

import android.view.View;

import app.weather.dao.HourlyWeatherDao;

import z0.X_2;

/**
 * Holder whose binding is not set by the constructor and starts null.
 */
public final class OptionViewHolder extends X_2 {
    public HourlyWeatherDao binding;

    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
