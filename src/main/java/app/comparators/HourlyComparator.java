package app.comparators;

import com.gardatix.weather.database.entity.HourlyWeather;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator for hourly rows, chosen by kind. Kind 1 (and any other): by datetimeEpoch, earliest
 * first.
 */
public final class HourlyComparator implements Comparator {
    public final int kind;

    public HourlyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                return ComparisonsKt.compareValues(Integer.valueOf(((HourlyWeather) first).getDatetimeEpoch()),
                        Integer.valueOf(((HourlyWeather) second).getDatetimeEpoch()));
        }
    }
}
