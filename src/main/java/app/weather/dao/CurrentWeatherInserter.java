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

    public CurrentWeatherInserter(CurrentWeatherDaoImpl currentWeatherDaoImpl, CurrentWeather currentWeather, int i) {
        this.kind = i;
        this.dao = currentWeatherDaoImpl;
        this.weather = currentWeather;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                CurrentWeatherDaoImpl currentWeatherDaoImpl = this.dao;
                WeatherDatabase weatherDatabase = currentWeatherDaoImpl.database;
                weatherDatabase.beginTransaction();
                try {
                    currentWeatherDaoImpl.insertionAdapter.insert(this.weather);
                    // This is marked successful only after the adapter call returns. If the call
                    // throws, endTransaction in finally ends without the mark and the write is
                    // rolled back.
                    weatherDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase.endTransaction();
                }
            default:
                CurrentWeatherDaoImpl currentWeatherDaoImpl2 = this.dao;
                WeatherDatabase weatherDatabase2 = currentWeatherDaoImpl2.database;
                weatherDatabase2.beginTransaction();
                try {
                    currentWeatherDaoImpl2.deletionAdapter.handle(this.weather);
                    weatherDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase2.endTransaction();
                }
        }
    }
}
