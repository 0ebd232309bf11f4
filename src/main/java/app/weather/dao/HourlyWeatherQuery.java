package app.weather.dao;

import androidx.room.RoomSQLiteQuery;

import app.util.Logger2;

import app.util2.WeatherUtils;

import android.database.Cursor;

import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.HourlyWeather;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Works like DailyWeatherQuery. Kind 1 loads HourlyWeather rows and keeps the query until
 * finalize. Kind 0 reads a long and the default reads a boolean, and both release the query after
 * one run.
 */
public final class HourlyWeatherQuery implements Callable {
    // Selects the query call() runs: 0 reads a long, 1 loads the rows, anything else reads a boolean.
    public final int kind;
    public final HourlyWeatherDao dao;
    public final RoomSQLiteQuery query;

    public HourlyWeatherQuery(HourlyWeatherDao hourlyWeatherDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = hourlyWeatherDao;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // This cast throws ClassCastException if HourlyWeatherDao's database field holds
                // any other type.
                WeatherDatabase weatherDatabase = (WeatherDatabase) this.dao.database;
                Cursor rawQuery = WeatherUtils.rawQuery(weatherDatabase, this.query);
                try {
                    // An empty result yields 0, the same as a stored zero.
                    return rawQuery.moveToFirst() ? Long.valueOf(rawQuery.getLong(0)) : 0L;
                } finally {
                    rawQuery.close();
                    // The query is released here, so kind 0 and the boolean kind can be called
                    // only once.
                    this.query.release();
                }
            case 1:
                Cursor rawQuery2 = WeatherUtils.rawQuery((WeatherDatabase) this.dao.database, this.query);
                try {
                    // Positions are resolved by name once, before the loop, so the order of
                    // columns in the SELECT does not matter.
                    int columnIndex = Logger2.columnIndex(rawQuery2, "id");
                    int columnIndex2 = Logger2.columnIndex(rawQuery2, "uvindex");
                    int columnIndex3 = Logger2.columnIndex(rawQuery2, "icon");
                    int columnIndex4 = Logger2.columnIndex(rawQuery2, "preciptype");
                    int columnIndex5 = Logger2.columnIndex(rawQuery2, "source");
                    int columnIndex6 = Logger2.columnIndex(rawQuery2, "cloudcover");
                    int columnIndex7 = Logger2.columnIndex(rawQuery2, "date");
                    int columnIndex8 = Logger2.columnIndex(rawQuery2, "datetime");
                    int columnIndex9 = Logger2.columnIndex(rawQuery2, "precip");
                    int columnIndex10 = Logger2.columnIndex(rawQuery2, "solarradiation");
                    int columnIndex11 = Logger2.columnIndex(rawQuery2, "datetimeEpoch");
                    int columnIndex12 = Logger2.columnIndex(rawQuery2, "resolvedAddress");
                    int columnIndex13 = Logger2.columnIndex(rawQuery2, "windgust");
                    int columnIndex14 = Logger2.columnIndex(rawQuery2, "dew");
                    int columnIndex15 = Logger2.columnIndex(rawQuery2, "humidity");
                    int columnIndex16 = Logger2.columnIndex(rawQuery2, "precipprob");
                    int columnIndex17 = Logger2.columnIndex(rawQuery2, "temp");
                    int columnIndex18 = Logger2.columnIndex(rawQuery2, "visibility");
                    int columnIndex19 = Logger2.columnIndex(rawQuery2, "feelslike");
                    int columnIndex20 = Logger2.columnIndex(rawQuery2, "severerisk");
                    int columnIndex21 = Logger2.columnIndex(rawQuery2, "winddir");
                    int columnIndex22 = Logger2.columnIndex(rawQuery2, "pressure");
                    int columnIndex23 = Logger2.columnIndex(rawQuery2, "solarenergy");
                    int columnIndex24 = Logger2.columnIndex(rawQuery2, "stations");
                    int columnIndex25 = Logger2.columnIndex(rawQuery2, "snowdepth");
                    int columnIndex26 = Logger2.columnIndex(rawQuery2, "snow");
                    int columnIndex27 = Logger2.columnIndex(rawQuery2, "windspeed");
                    int columnIndex28 = Logger2.columnIndex(rawQuery2, "conditions");
                    int columnIndex29 = Logger2.columnIndex(rawQuery2, "sunrise");
                    int columnIndex30 = Logger2.columnIndex(rawQuery2, "sunriseEpoch");
                    int columnIndex31 = Logger2.columnIndex(rawQuery2, "moonphase");
                    int columnIndex32 = Logger2.columnIndex(rawQuery2, "sunset");
                    int columnIndex33 = Logger2.columnIndex(rawQuery2, "sunsetEpoch");
                    // Presized from getCount so filling the list never reallocates.
                    ArrayList arrayList = new ArrayList(rawQuery2.getCount());
                    while (rawQuery2.moveToNext()) {
                        // The arguments follow the HourlyWeather constructor order. Only id is
                        // NULL-checked into a null Long. Same-typed neighbours could be swapped
                        // without a compile error.
                        arrayList.add(new HourlyWeather(rawQuery2.isNull(columnIndex) ? null : Long.valueOf(rawQuery2.getLong(columnIndex)), rawQuery2.getDouble(columnIndex2), rawQuery2.getString(columnIndex3), rawQuery2.getString(columnIndex4), rawQuery2.getString(columnIndex5), rawQuery2.getDouble(columnIndex6), rawQuery2.getString(columnIndex7), rawQuery2.getString(columnIndex8), rawQuery2.getDouble(columnIndex9), rawQuery2.getDouble(columnIndex10), rawQuery2.getInt(columnIndex11), rawQuery2.getString(columnIndex12), rawQuery2.getDouble(columnIndex13), rawQuery2.getDouble(columnIndex14), rawQuery2.getDouble(columnIndex15), rawQuery2.getDouble(columnIndex16), rawQuery2.getDouble(columnIndex17), rawQuery2.getDouble(columnIndex18), rawQuery2.getDouble(columnIndex19), rawQuery2.getDouble(columnIndex20), rawQuery2.getDouble(columnIndex21), rawQuery2.getDouble(columnIndex22), rawQuery2.getDouble(columnIndex23), rawQuery2.getString(columnIndex24), rawQuery2.getDouble(columnIndex25), rawQuery2.getDouble(columnIndex26), rawQuery2.getDouble(columnIndex27), rawQuery2.getString(columnIndex28), rawQuery2.getString(columnIndex29), rawQuery2.getInt(columnIndex30), rawQuery2.getDouble(columnIndex31), rawQuery2.getString(columnIndex32), rawQuery2.getInt(columnIndex33)));
                    }
                    // The catch also closes the cursor and rethrows, so a failed row read leaks
                    // nothing. The query itself stays held for finalize.
                    rawQuery2.close();
                    return arrayList;
                } catch (Throwable th) {
                    rawQuery2.close();
                    throw th;
                }
            default:
                WeatherDatabase weatherDatabase2 = (WeatherDatabase) this.dao.database;
                Cursor rawQuery3 = WeatherUtils.rawQuery(weatherDatabase2, this.query);
                try {
                    // An empty result gives false. Any nonzero first column gives true.
                    return rawQuery3.moveToFirst() ? Boolean.valueOf(rawQuery3.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    rawQuery3.close();
                    this.query.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 1 releases the query here, because its call() leaves the query held. The other
        // kinds already released it and fall through to Object.finalize.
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
