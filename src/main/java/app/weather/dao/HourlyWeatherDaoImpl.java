/*
 * Implements the hourly_weather DAO with Room's coroutine helpers. Each read acquires a
 * RoomSQLiteQuery, binds its arguments and hands it to HourlyWeatherQuery with a case number. Each
 * write hands the row to HourlyWeatherInserter. Reads run outside a transaction and writes inside
 * one, all through CoroutinesRoom on the database held by HourlyWeatherDao.
 */
package app.weather.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.HourlyWeather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class HourlyWeatherDaoImpl extends HourlyWeatherDao {

    /**
     * The database and the adapters (the hourly_weather case 2) are held by HourlyWeatherDao.
     */
    public HourlyWeatherDaoImpl(WeatherDatabase weatherDatabase) {
        super(weatherDatabase);
    }

    @Override
    public Flow<List<HourlyWeather>> getAllHourlyWeather() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hourly_weather", 0);
        // Naming hourly_weather as the observed table makes the Flow run the query again whenever
        // that table changes.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"hourly_weather"}, new HourlyWeatherQuery(this, query, 1));
    }

    @Override
    public Object checkIfPresentAlreadyByDatetime(int datetimeEpoch, String address, Continuation<? super Boolean> continuation) {
        // EXISTS gives one row holding 1 or 0. The 2 passed to acquire is the number of ?
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM hourly_weather WHERE datetimeEpoch = ? AND resolvedAddress = ?)", 2);
        // Argument indexes start at 1, and the int epoch is bound as a long.
        query.bindLong(1, datetimeEpoch);
        query.bindString(2, address);
        return CoroutinesRoom.execute(database, false, new HourlyWeatherQuery(this, query, 2), continuation);
    }

    @Override
    public Object getHourlyWeatherIdByDatetime(int datetimeEpoch, String address, Continuation<? super Long> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM hourly_weather WHERE datetimeEpoch = ? AND resolvedAddress = ?", 2);
        query.bindLong(1, datetimeEpoch);
        query.bindString(2, address);
        return CoroutinesRoom.execute(database, false, new HourlyWeatherQuery(this, query, 0), continuation);
    }

    @Override
    public Object insertHourlyWeatherAsync(HourlyWeather hourlyWeather, Continuation<? super Unit> continuation) {
        // true runs the insert inside a transaction.
        return CoroutinesRoom.execute(database, true, new HourlyWeatherInserter(this, hourlyWeather, 0), continuation);
    }

    @Override
    public Object updateHourlyWeatherAsync(HourlyWeather hourlyWeather, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new HourlyWeatherInserter(this, hourlyWeather, 1), continuation);
    }
}
