package app.weather.dao;

import androidx.room.RoomSQLiteQuery;

import app.util.Logger2;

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

    public CurrentWeatherQuery(CurrentWeatherDaoImpl currentWeatherDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = currentWeatherDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // For kind 0 the query is not released in call() but in finalize. The scalar kinds
                // release it as soon as call() finishes, so they can run only once.
                Cursor rawQuery = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // Column positions are looked up by name once, before the loop, so the order
                    // of columns in the SELECT does not matter.
                    int columnIndex = Logger2.columnIndex(rawQuery, "id");
                    int columnIndex2 = Logger2.columnIndex(rawQuery, "datetimeEpoch");
                    int columnIndex3 = Logger2.columnIndex(rawQuery, "queryCost");
                    int columnIndex4 = Logger2.columnIndex(rawQuery, "alerts");
                    int columnIndex5 = Logger2.columnIndex(rawQuery, "address");
                    int columnIndex6 = Logger2.columnIndex(rawQuery, "currentConditions");
                    int columnIndex7 = Logger2.columnIndex(rawQuery, "preciptype");
                    int columnIndex8 = Logger2.columnIndex(rawQuery, "stations");
                    int columnIndex9 = Logger2.columnIndex(rawQuery, "timezone");
                    int columnIndex10 = Logger2.columnIndex(rawQuery, "latitude");
                    int columnIndex11 = Logger2.columnIndex(rawQuery, "description");
                    int columnIndex12 = Logger2.columnIndex(rawQuery, "tzoffset");
                    int columnIndex13 = Logger2.columnIndex(rawQuery, "longitude");
                    int columnIndex14 = Logger2.columnIndex(rawQuery, "resolvedAddress");
                    ArrayList arrayList = new ArrayList(rawQuery.getCount());
                    while (rawQuery.moveToNext()) {
                        // Only id is checked for NULL, giving a null Long. The arguments must stay
                        // in the CurrentWeather constructor's parameter order.
                        arrayList.add(new CurrentWeather(rawQuery.isNull(columnIndex) ? null : Long.valueOf(rawQuery.getLong(columnIndex)), rawQuery.getLong(columnIndex2), rawQuery.getInt(columnIndex3), rawQuery.getString(columnIndex4), rawQuery.getString(columnIndex5), rawQuery.getString(columnIndex6), rawQuery.getString(columnIndex7), rawQuery.getString(columnIndex8), rawQuery.getString(columnIndex9), rawQuery.getDouble(columnIndex10), rawQuery.getString(columnIndex11), rawQuery.getDouble(columnIndex12), rawQuery.getDouble(columnIndex13), rawQuery.getString(columnIndex14)));
                    }
                    rawQuery.close();
                    return arrayList;
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
            case 1:
                Cursor rawQuery2 = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // An empty result gives false. Any nonzero first column counts as true.
                    return rawQuery2.moveToFirst() ? Boolean.valueOf(rawQuery2.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    rawQuery2.close();
                    this.query.release();
                }
            default:
                Cursor rawQuery3 = WeatherUtils.rawQuery(this.dao.database, this.query);
                try {
                    // An empty result gives 0, the same as a stored zero.
                    return rawQuery3.moveToFirst() ? Long.valueOf(rawQuery3.getLong(0)) : 0L;
                } finally {
                    rawQuery3.close();
                    this.query.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 releases the query here, because its call() leaves the query held.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
