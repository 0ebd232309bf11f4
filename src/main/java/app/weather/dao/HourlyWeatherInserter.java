package app.weather.dao;

import kotlin.Unit;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.HourlyWeather;

import java.util.concurrent.Callable;

/**
 * Runs one write for an HourlyWeather inside its own transaction. It returns Unit.INSTANCE,
 * since a Callable must return an object.
 */
public final class HourlyWeatherInserter implements Callable {
    // Selects the operation call() performs: 0 inserts, anything else goes through the second adapter.
    public final int kind;
    public final HourlyWeatherDao dao;
    public final HourlyWeather weather;

    public HourlyWeatherInserter(HourlyWeatherDao dao, HourlyWeather weather, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.weather = weather;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertionAdapter.insert(this.weather);
                    // Reached only if the adapter call returned. Otherwise endTransaction in
                    // finally rolls the write back. Unit.INSTANCE serves as the Callable's
                    // result.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.updateAdapter.handle(this.weather);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
