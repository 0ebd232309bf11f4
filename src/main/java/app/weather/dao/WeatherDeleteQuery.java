/*
 * Supplies the SQL for four reusable single-parameter deletes, chosen by kind: current weather at
 * or before an epoch, daily or hourly weather at or after one, or a recent place by name.
 */
package app.weather.dao;

import androidx.room.SharedSQLiteStatement;

import com.gardatix.weather.database.WeatherDatabase;

/**
 * kind selects the statement. Each statement has exactly one placeholder for the caller to
 * bind.
 */
public final class WeatherDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public WeatherDeleteQuery(WeatherDatabase weatherDatabase, int kind) {
        super(weatherDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return switch (kind) {
            // Note the direction: kind 0 drops older rows, while kinds 1 and 2 drop rows from the
            // bound epoch onward.
            case 0 -> "DELETE  FROM current_weather WHERE datetimeEpoch <= ? ";
            case 1 -> "DELETE  FROM daily_weather WHERE datetimeEpoch >= ? ";
            case 2 -> "DELETE  FROM hourly_weather WHERE datetimeEpoch >= ? ";
            default -> "DELETE  FROM recent_place WHERE placeName = ?";
        };
    }
}
