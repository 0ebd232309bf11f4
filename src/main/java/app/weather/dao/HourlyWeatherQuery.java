/*
 * Runs one prepared query on hourly data and converts its cursor into a result. Kind 0 returns a
 * Long from the first column, kind 1 a list of HourlyWeather, and any other kind a Boolean from
 * the first column. The kind numbers match DailyWeatherQuery's, not CurrentWeatherQuery's. The
 * single-value kinds release the query when call() ends. Kind 1 leaves it acquired for finalize,
 * so the same instance can run that branch repeatedly.
 */
package app.weather.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.util2.WeatherUtils;

import android.database.Cursor;

import com.gardatix.weather.database.entity.HourlyWeather;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HourlyWeatherQuery implements Callable {
    // Selects the query call() runs: 0 reads a long, 1 loads the rows, anything else reads a boolean.
    public final int kind;
    /**
     * Only database is read from it, as the target of each rawQuery.
     */
    public final HourlyWeatherDao dao;
    public final RoomSQLiteQuery query;

    public HourlyWeatherQuery(HourlyWeatherDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch closes its cursor before leaving, on success and on failure.
        switch (this.kind) {
            case 0: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // A first column holding 42 returns 42L. An empty cursor returns 0, and rows
                    // after the first are ignored.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
                } finally {
                    cursor.close();
                    // Releasing in finally returns the query to Room's pool even if the read
                    // throws, after which this instance must not be called again.
                    this.query.release();
                }
            }
            case 1: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // All 33 indexes are looked up by name once per run, before any row is read. A
                    // missing column throws, and the catch closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uvindexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uvindex");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int preciptypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preciptype");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int cloudcoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudcover");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int datetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
                    int precipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precip");
                    int solarradiationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solarradiation");
                    int datetimeEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetimeEpoch");
                    int resolvedAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolvedAddress");
                    int windgustIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windgust");
                    int dewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dew");
                    int humidityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "humidity");
                    int precipprobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipprob");
                    int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                    int feelslikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feelslike");
                    int severeriskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "severerisk");
                    int winddirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winddir");
                    int pressureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pressure");
                    int solarenergyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solarenergy");
                    int stationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stations");
                    int snowdepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snowdepth");
                    int snowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snow");
                    int windspeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windspeed");
                    int conditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions");
                    int sunriseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunrise");
                    int sunriseEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseEpoch");
                    int moonphaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moonphase");
                    int sunsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunset");
                    int sunsetEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunsetEpoch");
                    // Sized from getCount; zero rows give an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The positional arguments must stay in HourlyWeather's constructor order.
                        // id becomes null on SQL NULL, the three epoch columns are read as int,
                        // and text fields such as date, sunrise and sunset are read as strings.
                        arrayList.add(new HourlyWeather(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getDouble(uvindexIndex), cursor.getString(iconIndex), cursor.getString(preciptypeIndex), cursor.getString(sourceIndex), cursor.getDouble(cloudcoverIndex), cursor.getString(dateIndex), cursor.getString(datetimeIndex), cursor.getDouble(precipIndex), cursor.getDouble(solarradiationIndex), cursor.getInt(datetimeEpochIndex), cursor.getString(resolvedAddressIndex), cursor.getDouble(windgustIndex), cursor.getDouble(dewIndex), cursor.getDouble(humidityIndex), cursor.getDouble(precipprobIndex), cursor.getDouble(tempIndex), cursor.getDouble(visibilityIndex), cursor.getDouble(feelslikeIndex), cursor.getDouble(severeriskIndex), cursor.getDouble(winddirIndex), cursor.getDouble(pressureIndex), cursor.getDouble(solarenergyIndex), cursor.getString(stationsIndex), cursor.getDouble(snowdepthIndex), cursor.getDouble(snowIndex), cursor.getDouble(windspeedIndex), cursor.getString(conditionsIndex), cursor.getString(sunriseIndex), cursor.getInt(sunriseEpochIndex), cursor.getDouble(moonphaseIndex), cursor.getString(sunsetIndex), cursor.getInt(sunsetEpochIndex)));
                    }
                    // The query stays acquired here so the same instance can run this branch
                    // again; finalize releases it.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    // Any failure from the lookups, the loop or a constructor still closes the
                    // cursor before the throwable propagates.
                    cursor.close();
                    throw th;
                }
            }
            default: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // A nonzero first column gives TRUE. Zero, or no row at all, gives FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // Kind 1 is released only here, because call() left its query acquired.
                this.query.release();
                return;
            default:
                // Other kinds released their query at the end of call() and only defer to
                // Object.finalize.
                super.finalize();
                return;
        }
    }
}
