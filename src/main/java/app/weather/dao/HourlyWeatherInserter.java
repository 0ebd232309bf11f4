package app.weather.dao;

import kotlin.Unit;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.HourlyWeather;

import java.util.concurrent.Callable;

/**
 * Runs one write for an HourlyWeather inside its own transaction. The dao's fields are cast to
 * WeatherDatabase and the adapter types, which throws ClassCastException if they hold anything
 * else.
 */
public final class HourlyWeatherInserter implements Callable {
    // Selects the operation call() performs: 0 inserts, anything else goes through the second adapter.
    public final int kind;
    public final HourlyWeatherDao dao;
    public final HourlyWeather weather;

    public HourlyWeatherInserter(HourlyWeatherDao hourlyWeatherDao, HourlyWeather hourlyWeather, int i) {
        this.kind = i;
        this.dao = hourlyWeatherDao;
        this.weather = hourlyWeather;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HourlyWeatherDao hourlyWeatherDao = this.dao;
                WeatherDatabase weatherDatabase = (WeatherDatabase) hourlyWeatherDao.database;
                weatherDatabase.beginTransaction();
                try {
                    ((WeatherInsertAdapter) hourlyWeatherDao.insertionAdapter).insert(this.weather);
                    // Reached only if the adapter call returned. Otherwise endTransaction in
                    // finally rolls the write back. Unit.INSTANCE serves as the Callable's
                    // result.
                    weatherDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase.endTransaction();
                }
            default:
                HourlyWeatherDao hourlyWeatherDao2 = this.dao;
                WeatherDatabase weatherDatabase2 = (WeatherDatabase) hourlyWeatherDao2.database;
                weatherDatabase2.beginTransaction();
                try {
                    ((WeatherUpdateAdapter) hourlyWeatherDao2.deletionAdapter).handle(this.weather);
                    weatherDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    weatherDatabase2.endTransaction();
                }
        }
    }
}
