/*
 * Turns one prepared current_weather query into the value a CurrentWeatherDaoImpl call returns:
 * CurrentWeather rows for kind 0, a Boolean for kind 1 and a Long for any other kind. Only the
 * dao's database field is used, as the target of rawQuery. The query object belongs to this
 * instance until it is released.
 */
package app.weather.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.util2.WeatherUtils;

import android.database.Cursor;

import com.gardatix.weather.database.entity.CurrentWeather;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one RoomSQLiteQuery against the DAO's database. The cursor is closed on every path, including when
 * reading a row throws.
 */
public final class CurrentWeatherQuery implements Callable {
    // Selects the query call() runs: 0 loads the rows, 1 reads a boolean, anything else reads a long.
    public final int kind;
    public final CurrentWeatherDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CurrentWeatherQuery(CurrentWeatherDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // Indexes are resolved by name once, before the loop. If a column is missing
                    // this throws, and the catch closes the cursor before rethrowing.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int datetimeEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetimeEpoch");
                    int queryCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "queryCost");
                    int alertsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alerts");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int currentConditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentConditions");
                    int preciptypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preciptype");
                    int stationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stations");
                    int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int tzoffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tzoffset");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int resolvedAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolvedAddress");
                    // Presized from getCount; an empty table returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only id is NULL-checked, becoming a null Long. The other thirteen values
                        // are read with typed getters in the CurrentWeather constructor's
                        // positional order.
                        arrayList.add(new CurrentWeather(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getLong(datetimeEpochIndex), cursor.getInt(queryCostIndex), cursor.getString(alertsIndex), cursor.getString(addressIndex), cursor.getString(currentConditionsIndex), cursor.getString(preciptypeIndex), cursor.getString(stationsIndex), cursor.getString(timezoneIndex), cursor.getDouble(latitudeIndex), cursor.getString(descriptionIndex), cursor.getDouble(tzoffsetIndex), cursor.getDouble(longitudeIndex), cursor.getString(resolvedAddressIndex)));
                    }
                    // The query is kept here because the Flow reruns this branch after each table
                    // change; finalize releases it.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            case 1: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // A stored 1 gives TRUE and 0 gives FALSE. A cursor with no row also gives
                    // FALSE.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    // Released on every exit, including a throwing read, so a kind 1 instance
                    // serves a single call().
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // Reads only the first row's id. With no match it returns 0.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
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
            case 0:
                // Kind 0 is the only kind that keeps its query through call(), so it is released
                // here. The other kinds already released theirs and defer to Object.finalize.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
