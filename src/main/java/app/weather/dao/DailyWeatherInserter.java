package app.weather.dao;

import kotlin.Unit;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.DailyWeather;

import java.util.concurrent.Callable;

/**
 * Runs one write for a DailyWeather inside its own transaction. It returns Unit.INSTANCE,
 * since a Callable must return an object.
 */
public final class DailyWeatherInserter implements Callable {
    // Selects the operation call() performs: 0 inserts, anything else goes through the second adapter.
    public final int kind;
    public final DailyWeatherDaoImpl dao;
    public final DailyWeather weather;

    public DailyWeatherInserter(DailyWeatherDaoImpl dailyWeatherDaoImpl, DailyWeather dailyWeather, int i) {
        this.kind = i;
        this.dao = dailyWeatherDaoImpl;
        this.weather = dailyWeather;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DailyWeatherDaoImpl dailyWeatherDaoImpl = this.dao;
                WeatherDatabase weatherDatabase = dailyWeatherDaoImpl.database;
                weatherDatabase.beginTransaction();
                try {
                    dailyWeatherDaoImpl.insertionAdapter.insert(this.weather);
                    // This is set only after the adapter call returns. If the call throws,
                    // endTransaction in finally ends without this mark and the write is rolled
                    // back.
                    weatherDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase.endTransaction();
                }
            default:
                DailyWeatherDaoImpl dailyWeatherDaoImpl2 = this.dao;
                WeatherDatabase weatherDatabase2 = dailyWeatherDaoImpl2.database;
                weatherDatabase2.beginTransaction();
                try {
                    dailyWeatherDaoImpl2.deletionAdapter.handle(this.weather);
                    weatherDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase2.endTransaction();
                }
        }
    }
}
