/*
 * Gives the daily_weather table its Room reads and writes in the same way as
 * CurrentWeatherDaoImpl, but the DailyWeatherQuery kind numbers differ from CurrentWeatherQuery's.
 * Writes run a DailyWeatherInserter, which uses the adapters held here.
 */
package app.weather.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.DailyWeather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class DailyWeatherDaoImpl implements DailyWeatherDao {
    public final WeatherDatabase database;
    public final WeatherUpdateAdapter updateAdapter;
    public final WeatherInsertAdapter insertionAdapter;

    /**
     * Both adapters get 1 (daily_weather), where CurrentWeatherDaoImpl passes 0, so each DAO's
     * adapters write its own table.
     */
    public DailyWeatherDaoImpl(WeatherDatabase weatherDatabase) {
        this.database = weatherDatabase;
        this.insertionAdapter = new WeatherInsertAdapter(weatherDatabase, 1);
        this.updateAdapter = new WeatherUpdateAdapter(weatherDatabase, 1);
    }

    @Override
    public Flow<List<DailyWeather>> getAllDailyWeather() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daily_weather", 0);
        // Kind 1 is the row-mapping branch. The Flow re-runs it whenever daily_weather changes,
        // and its query is released in DailyWeatherQuery.finalize.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"daily_weather"}, new DailyWeatherQuery(this, query, 1));
    }

    @Override
    public Object checkIfPresentAlreadyByDatetime(int datetimeEpoch, String address, Continuation<? super Boolean> continuation) {
        // The address argument is compared with resolvedAddress, not with an address column. A row
        // counts only if its epoch matches too.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM daily_weather WHERE datetimeEpoch = ? AND resolvedAddress = ?)", 2);
        query.bindLong(1, datetimeEpoch);
        query.bindString(2, address);
        // Kind 2 reaches the default branch, which reads the EXISTS result as a Boolean.
        return CoroutinesRoom.execute(database, false, new DailyWeatherQuery(this, query, 2), continuation);
    }

    @Override
    public Object getDailyWeatherIdByDatetime(int datetimeEpoch, String address, Continuation<? super Long> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM daily_weather WHERE datetimeEpoch = ? AND resolvedAddress = ?", 2);
        query.bindLong(1, datetimeEpoch);
        query.bindString(2, address);
        // Kind 0 returns the first matching id, or 0 when no row has this epoch and resolved
        // address.
        return CoroutinesRoom.execute(database, false, new DailyWeatherQuery(this, query, 0), continuation);
    }

    @Override
    public Object insertDailyWeatherAsync(DailyWeather dailyWeather, Continuation<? super Unit> continuation) {
        // Passing true uses Room's transaction dispatcher. Kind 0 inserts, and the update call
        // passes 1 to reach the update adapter.
        return CoroutinesRoom.execute(database, true, new DailyWeatherInserter(this, dailyWeather, 0), continuation);
    }

    @Override
    public Object updateDailyWeatherAsync(DailyWeather dailyWeather, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DailyWeatherInserter(this, dailyWeather, 1), continuation);
    }
}
