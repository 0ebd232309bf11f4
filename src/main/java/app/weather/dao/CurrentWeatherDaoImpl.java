/*
 * Gives the current_weather table its Room reads and writes. Each read binds its arguments into a
 * RoomSQLiteQuery and runs it through CoroutinesRoom inside a CurrentWeatherQuery, whose kind
 * number picks a list, Boolean or Long result. Each write runs a CurrentWeatherInserter, which
 * reaches the adapters built here through this object's fields.
 */
package app.weather.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.CurrentWeather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class CurrentWeatherDaoImpl implements CurrentWeatherDao {
    public final WeatherDatabase database;
    public final WeatherUpdateAdapter updateAdapter;
    public final WeatherInsertAdapter insertionAdapter;

    /**
     * Both adapters share this database. Each receives 0 (current_weather) here, where
     * DailyWeatherDaoImpl passes 1.
     */
    public CurrentWeatherDaoImpl(WeatherDatabase weatherDatabase) {
        this.database = weatherDatabase;
        this.insertionAdapter = new WeatherInsertAdapter(weatherDatabase, 0);
        this.updateAdapter = new WeatherUpdateAdapter(weatherDatabase, 0);
    }

    @Override
    public Flow<List<CurrentWeather>> getAllCurrentWeather() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM current_weather", 0);
        // Kind 0 maps every row. Room re-runs it whenever current_weather changes, so this query
        // is released in finalize rather than after one run.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"current_weather"}, new CurrentWeatherQuery(this, query, 0));
    }

    @Override
    public Object checkIfPresentAlreadyByAddress(String address, Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row holding 0 or 1, which kind 1 turns into a Boolean.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM current_weather WHERE address = ?)", 1);
        query.bindString(1, address);
        return CoroutinesRoom.execute(database, false, new CurrentWeatherQuery(this, query, 1), continuation);
    }

    @Override
    public Object getCurrentWeatherIdByAddress(String address, Continuation<? super Long> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM current_weather WHERE address = ?", 1);
        query.bindString(1, address);
        // Kind 2 takes the Long branch, which gives 0 when no row has this address.
        return CoroutinesRoom.execute(database, false, new CurrentWeatherQuery(this, query, 2), continuation);
    }

    @Override
    public Object insertCurrentWeatherAsync(CurrentWeather currentWeather, Continuation<? super Unit> continuation) {
        // Passing true uses Room's transaction dispatcher. Kind 0 inserts, while the update call
        // below passes 1 to reach the update adapter.
        return CoroutinesRoom.execute(database, true, new CurrentWeatherInserter(this, currentWeather, 0), continuation);
    }

    @Override
    public Object updateCurrentWeatherAsync(CurrentWeather currentWeather, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new CurrentWeatherInserter(this, currentWeather, 1), continuation);
    }
}
