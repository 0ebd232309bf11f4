/*
 * Runs one prepared daily_weather query and shapes its cursor for DailyWeatherDaoImpl: kind 0
 * gives a Long id, kind 1 a list of DailyWeather, and any other kind a Boolean. The numbering
 * differs from CurrentWeatherQuery, where 0 loads rows, so a kind must be chosen against this
 * class's switch. Single-value kinds close the cursor and release the query in finally. The
 * row-loading kind closes the cursor but leaves the query to finalize, because the Flow built
 * around it calls call() again after every change.
 */
package app.weather.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.util2.WeatherUtils;

import android.database.Cursor;

import com.gardatix.weather.database.entity.DailyWeather;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DailyWeatherQuery implements Callable {
    // Selects the query call() runs: 0 reads a long, 1 loads the rows, anything else reads a boolean.
    public final int kind;
    /**
     * Only its database field is used, as the target of every query.
     */
    public final DailyWeatherDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DailyWeatherQuery(DailyWeatherDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // No matching row yields 0. With several matches only the first row's id is
                    // returned, in whatever order SQLite produces them.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
                } finally {
                    cursor.close();
                    // Released on every exit, so a kind 0 instance serves one call().
                    this.query.release();
                }
            }
            case 1: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // Each of the 38 column indexes is resolved by name once per run. If the
                    // schema lacks one, getColumnIndexOrThrow throws and the catch closes the
                    // cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uvindexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uvindex");
                    int sunriseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunrise");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int preciptypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preciptype");
                    int sunriseEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunriseEpoch");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int feelslikeminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feelslikemin");
                    int cloudcoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudcover");
                    int datetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
                    int precipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precip");
                    int solarradiationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solarradiation");
                    int datetimeEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetimeEpoch");
                    int resolvedAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolvedAddress");
                    int windgustIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windgust");
                    int dewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dew");
                    int humidityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "humidity");
                    int precipprobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipprob");
                    int precipcoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precipcover");
                    int tempminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempmin");
                    int tempIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temp");
                    int feelslikemaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feelslikemax");
                    int visibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                    int feelslikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feelslike");
                    int severeriskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "severerisk");
                    int winddirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "winddir");
                    int pressureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pressure");
                    int solarenergyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solarenergy");
                    int stationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stations");
                    int tempmaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempmax");
                    int moonphaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moonphase");
                    int snowdepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snowdepth");
                    int snowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snow");
                    int sunsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunset");
                    int sunsetEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunsetEpoch");
                    int windspeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "windspeed");
                    int conditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions");
                    // Presized from getCount; no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The arguments follow the lookup order above, which has to stay in step
                        // with the DailyWeather constructor's positional parameters. Only id is
                        // NULL-checked. The datetimeEpoch, sunriseEpoch and sunsetEpoch columns
                        // are read as int, and most measures as double.
                        arrayList.add(new DailyWeather(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getDouble(uvindexIndex), cursor.getString(sunriseIndex), cursor.getString(iconIndex), cursor.getString(preciptypeIndex), cursor.getInt(sunriseEpochIndex), cursor.getString(descriptionIndex), cursor.getString(sourceIndex), cursor.getDouble(feelslikeminIndex), cursor.getDouble(cloudcoverIndex), cursor.getString(datetimeIndex), cursor.getDouble(precipIndex), cursor.getDouble(solarradiationIndex), cursor.getInt(datetimeEpochIndex), cursor.getString(resolvedAddressIndex), cursor.getDouble(windgustIndex), cursor.getDouble(dewIndex), cursor.getDouble(humidityIndex), cursor.getDouble(precipprobIndex), cursor.getDouble(precipcoverIndex), cursor.getDouble(tempminIndex), cursor.getDouble(tempIndex), cursor.getDouble(feelslikemaxIndex), cursor.getDouble(visibilityIndex), cursor.getDouble(feelslikeIndex), cursor.getDouble(severeriskIndex), cursor.getDouble(winddirIndex), cursor.getDouble(pressureIndex), cursor.getDouble(solarenergyIndex), cursor.getString(stationsIndex), cursor.getDouble(tempmaxIndex), cursor.getDouble(moonphaseIndex), cursor.getDouble(snowdepthIndex), cursor.getDouble(snowIndex), cursor.getString(sunsetIndex), cursor.getInt(sunsetEpochIndex), cursor.getDouble(windspeedIndex), cursor.getString(conditionsIndex)));
                    }
                    // The query is not released at this return, since the Flow repeats this branch
                    // on each change.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            default: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // SELECT EXISTS returns exactly one row, so a found row gives TRUE and none
                    // gives FALSE. The empty-cursor guard also yields FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    // Placed in finally so the release happens whether the read returns or throws.
                    this.query.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // Kind 1 never released its query in call(), so this is where it goes back to
                // Room's pool.
                this.query.release();
                return;
            default:
                // Kinds other than 1 released their query in call() and only defer to
                // Object.finalize.
                super.finalize();
                return;
        }
    }
}
