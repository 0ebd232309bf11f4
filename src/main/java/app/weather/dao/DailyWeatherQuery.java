package app.weather.dao;

import androidx.room.RoomSQLiteQuery;

import app.util.Logger2;

import app.util2.WeatherUtils;

import android.database.Cursor;

import com.gardatix.weather.database.entity.DailyWeather;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Follows the same pattern as CurrentWeatherQuery, but the kind numbers differ. Kind 1 loads
 * DailyWeather rows and keeps the query until finalize. Kind 0 and the default release it after
 * one run.
 */
public final class DailyWeatherQuery implements Callable {
    // Selects the query call() runs: 0 reads a long, 1 loads the rows, anything else reads a boolean.
    public final int kind;
    public final DailyWeatherDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DailyWeatherQuery(DailyWeatherDaoImpl dailyWeatherDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = dailyWeatherDaoImpl;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor rawQuery = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // An empty result yields 0 rather than null, so callers cannot tell "no row"
                    // from a stored 0.
                    return rawQuery.moveToFirst() ? Long.valueOf(rawQuery.getLong(0)) : 0L;
                } finally {
                    rawQuery.close();
                    // The query is released here, so this Callable cannot be called again for kind
                    // 0. The same holds for the boolean kind.
                    this.query.release();
                }
            case 1:
                Cursor rawQuery2 = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // Thirty-eight positions are looked up by name once, before the loop. Each row
                    // then costs only indexed reads, and the SELECT column order does not matter.
                    int columnIndex = Logger2.columnIndex(rawQuery2, "id");
                    int columnIndex2 = Logger2.columnIndex(rawQuery2, "uvindex");
                    int columnIndex3 = Logger2.columnIndex(rawQuery2, "sunrise");
                    int columnIndex4 = Logger2.columnIndex(rawQuery2, "icon");
                    int columnIndex5 = Logger2.columnIndex(rawQuery2, "preciptype");
                    int columnIndex6 = Logger2.columnIndex(rawQuery2, "sunriseEpoch");
                    int columnIndex7 = Logger2.columnIndex(rawQuery2, "description");
                    int columnIndex8 = Logger2.columnIndex(rawQuery2, "source");
                    int columnIndex9 = Logger2.columnIndex(rawQuery2, "feelslikemin");
                    int columnIndex10 = Logger2.columnIndex(rawQuery2, "cloudcover");
                    int columnIndex11 = Logger2.columnIndex(rawQuery2, "datetime");
                    int columnIndex12 = Logger2.columnIndex(rawQuery2, "precip");
                    int columnIndex13 = Logger2.columnIndex(rawQuery2, "solarradiation");
                    int columnIndex14 = Logger2.columnIndex(rawQuery2, "datetimeEpoch");
                    int columnIndex15 = Logger2.columnIndex(rawQuery2, "resolvedAddress");
                    int columnIndex16 = Logger2.columnIndex(rawQuery2, "windgust");
                    int columnIndex17 = Logger2.columnIndex(rawQuery2, "dew");
                    int columnIndex18 = Logger2.columnIndex(rawQuery2, "humidity");
                    int columnIndex19 = Logger2.columnIndex(rawQuery2, "precipprob");
                    int columnIndex20 = Logger2.columnIndex(rawQuery2, "precipcover");
                    int columnIndex21 = Logger2.columnIndex(rawQuery2, "tempmin");
                    int columnIndex22 = Logger2.columnIndex(rawQuery2, "temp");
                    int columnIndex23 = Logger2.columnIndex(rawQuery2, "feelslikemax");
                    int columnIndex24 = Logger2.columnIndex(rawQuery2, "visibility");
                    int columnIndex25 = Logger2.columnIndex(rawQuery2, "feelslike");
                    int columnIndex26 = Logger2.columnIndex(rawQuery2, "severerisk");
                    int columnIndex27 = Logger2.columnIndex(rawQuery2, "winddir");
                    int columnIndex28 = Logger2.columnIndex(rawQuery2, "pressure");
                    int columnIndex29 = Logger2.columnIndex(rawQuery2, "solarenergy");
                    int columnIndex30 = Logger2.columnIndex(rawQuery2, "stations");
                    int columnIndex31 = Logger2.columnIndex(rawQuery2, "tempmax");
                    int columnIndex32 = Logger2.columnIndex(rawQuery2, "moonphase");
                    int columnIndex33 = Logger2.columnIndex(rawQuery2, "snowdepth");
                    int columnIndex34 = Logger2.columnIndex(rawQuery2, "snow");
                    int columnIndex35 = Logger2.columnIndex(rawQuery2, "sunset");
                    int columnIndex36 = Logger2.columnIndex(rawQuery2, "sunsetEpoch");
                    int columnIndex37 = Logger2.columnIndex(rawQuery2, "windspeed");
                    int columnIndex38 = Logger2.columnIndex(rawQuery2, "conditions");
                    // Presized from getCount so the list does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(rawQuery2.getCount());
                    while (rawQuery2.moveToNext()) {
                        // The arguments must match the DailyWeather constructor order exactly.
                        // Only id is NULL-checked, becoming a null Long. Swapping two same-typed
                        // columns would still compile and silently misplace values.
                        arrayList.add(new DailyWeather(rawQuery2.isNull(columnIndex) ? null : Long.valueOf(rawQuery2.getLong(columnIndex)), rawQuery2.getDouble(columnIndex2), rawQuery2.getString(columnIndex3), rawQuery2.getString(columnIndex4), rawQuery2.getString(columnIndex5), rawQuery2.getInt(columnIndex6), rawQuery2.getString(columnIndex7), rawQuery2.getString(columnIndex8), rawQuery2.getDouble(columnIndex9), rawQuery2.getDouble(columnIndex10), rawQuery2.getString(columnIndex11), rawQuery2.getDouble(columnIndex12), rawQuery2.getDouble(columnIndex13), rawQuery2.getInt(columnIndex14), rawQuery2.getString(columnIndex15), rawQuery2.getDouble(columnIndex16), rawQuery2.getDouble(columnIndex17), rawQuery2.getDouble(columnIndex18), rawQuery2.getDouble(columnIndex19), rawQuery2.getDouble(columnIndex20), rawQuery2.getDouble(columnIndex21), rawQuery2.getDouble(columnIndex22), rawQuery2.getDouble(columnIndex23), rawQuery2.getDouble(columnIndex24), rawQuery2.getDouble(columnIndex25), rawQuery2.getDouble(columnIndex26), rawQuery2.getDouble(columnIndex27), rawQuery2.getDouble(columnIndex28), rawQuery2.getDouble(columnIndex29), rawQuery2.getString(columnIndex30), rawQuery2.getDouble(columnIndex31), rawQuery2.getDouble(columnIndex32), rawQuery2.getDouble(columnIndex33), rawQuery2.getDouble(columnIndex34), rawQuery2.getString(columnIndex35), rawQuery2.getInt(columnIndex36), rawQuery2.getDouble(columnIndex37), rawQuery2.getString(columnIndex38)));
                    }
                    // The cursor is closed before returning, and the catch also closes it and
                    // rethrows, so a failing row never leaks the cursor. The query stays held for
                    // finalize.
                    rawQuery2.close();
                    return arrayList;
                } catch (Throwable th) {
                    rawQuery2.close();
                    throw th;
                }
            default:
                Cursor rawQuery3 = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // An empty result gives false. Any nonzero first-column value gives true.
                    return rawQuery3.moveToFirst() ? Boolean.valueOf(rawQuery3.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    rawQuery3.close();
                    this.query.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 1 releases the query on finalize, since its call() leaves the query held. The
        // other kinds already released it and defer to Object.finalize.
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
