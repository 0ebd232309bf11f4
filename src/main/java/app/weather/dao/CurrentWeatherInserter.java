package app.weather.dao;

import kotlin.Unit;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.CurrentWeather;

import java.util.concurrent.Callable;

/**
 * Wraps one write of a single CurrentWeather in its own database transaction. It returns
 * Unit.INSTANCE because a Callable must yield an object.
 */
public final class CurrentWeatherInserter implements Callable {
    // Selects the operation call() performs: 0 inserts, anything else goes through the second adapter.
    public final int kind;
    public final CurrentWeatherDaoImpl dao;
    public final CurrentWeather weather;

    public CurrentWeatherInserter(CurrentWeatherDaoImpl dao, CurrentWeather weather, int kind) {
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
                    // This is marked successful only after the adapter call returns. If the call
                    // throws, endTransaction in finally ends without the mark and the write is
                    // rolled back.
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
