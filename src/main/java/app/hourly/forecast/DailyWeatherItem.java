/*
 * A daily-list entry wrapping one DailyWeather record, with equality, hash and toString all
 * delegated to that record, so two items match whenever their records are equal.
 */
package app.hourly.forecast;

import com.gardatix.weather.database.entity.DailyWeather;

import kotlin.jvm.internal.Intrinsics;

public final class DailyWeatherItem extends DailyListItem {
    public final DailyWeather weatherData;

    public DailyWeatherItem(DailyWeather weatherData) {
        this.weatherData = weatherData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyWeatherItem)) {
            return false;
        }
        DailyWeatherItem item = (DailyWeatherItem) other;
        if (!Intrinsics.areEqual(this.weatherData, item.weatherData)) {
            return false;
        }
        return true;
    }

    /**
     * Throws on a null record while equals accepts null; hash agrees with equals only as far as
     * DailyWeather's own equals and hashCode agree.
     */
    public int hashCode() {
        return this.weatherData.hashCode();
    }

    public String toString() {
        return new StringBuilder("Item(weatherData=").append(this.weatherData).append(")").toString();
    }
}
