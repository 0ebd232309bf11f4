/*
 * An hourly-list entry wrapping one HourlyWeather record; equality, hash and toString all defer to
 * that record.
 */
package app.hourly.forecast;

import com.gardatix.weather.database.entity.HourlyWeather;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyWeatherItem extends HourlyListItem {
    public final HourlyWeather weatherData;

    public HourlyWeatherItem(HourlyWeather weatherData) {
        this.weatherData = weatherData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyWeatherItem)) {
            return false;
        }
        HourlyWeatherItem item = (HourlyWeatherItem) other;
        if (!Intrinsics.areEqual(this.weatherData, item.weatherData)) {
            return false;
        }
        return true;
    }

    /**
     * Throws on a null record even though equals accepts null; hash and equality stay consistent
     * only as far as HourlyWeather's own methods are.
     */
    public int hashCode() {
        return this.weatherData.hashCode();
    }

    public String toString() {
        return new StringBuilder("Item(weatherData=").append(this.weatherData).append(")").toString();
    }
}
