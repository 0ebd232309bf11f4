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

    public DailyWeatherInserter(DailyWeatherDaoImpl dao, DailyWeather weather, int kind) {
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
                    // This is set only after the adapter call returns. If the call throws,
                    // endTransaction in finally ends without this mark and the write is rolled
                    // back.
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
