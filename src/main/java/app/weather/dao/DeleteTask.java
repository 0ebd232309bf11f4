/*
 * Turns a list of row ids into one parameterized DELETE ... WHERE id IN (...) statement, runs it
 * against the DAO's database and returns the affected row count as an Integer. The three cases
 * share every step and differ only in the table name and in the DAO class that target is cast to.
 * That DAO's database field both compiles the statement and wraps it in a transaction. A type
 * outside 0 to 2 does nothing and returns null.
 */
package app.weather.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardatix.weather.database.WeatherDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the rows whose ids payload lists (a List of Long) from one table, in one transaction:
 * type 0 current_weather (target a CurrentWeatherDaoImpl), 1 daily_weather (a DailyWeatherDaoImpl),
 * 2 hourly_weather (a HourlyWeatherDaoImpl). call returns the number of rows removed.
 */
public final class DeleteTask implements Callable {
    /**
     * Must be the DAO class that matches type, because call casts it without a check; a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    public final int type;
    /**
     * Expected to be a List<Long>. The cast is unchecked, so a wrong element type only shows up
     * when the loop reads an id as Long.
     */
    public final Object payload;

    public DeleteTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (type) {
            case 0: {
                StringBuilder builder = StringUtil.newStringBuilder().append("DELETE  FROM current_weather WHERE id IN (");
                List<Long> ids = (List<Long>) payload;
                // One placeholder per id keeps the SQL and the bindings in step: three ids give
                // "DELETE  FROM current_weather WHERE id IN (?,?,?) ", and an empty list gives IN
                // () with nothing bound.
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(") ").toString();
                CurrentWeatherDaoImpl dao = (CurrentWeatherDaoImpl) target;
                SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                // Bind positions are 1-based, so the first id goes to position 1 and each later id
                // to the next placeholder, in list order; a null element fails when it is unboxed
                // to long.
                int index = 1;
                for (Long id : ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                Integer count;
                try {
                    // executeUpdateDelete returns how many rows were removed.
                    // setTransactionSuccessful runs only if that call returned, so a failure
                    // reaches endTransaction unmarked and the transaction is rolled back.
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return count;
            }
            case 1: {
                StringBuilder builder = StringUtil.newStringBuilder().append("DELETE  FROM daily_weather WHERE id IN (");
                List<Long> ids = (List<Long>) payload;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(") ").toString();
                DailyWeatherDaoImpl dao = (DailyWeatherDaoImpl) target;
                SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                int index = 1;
                for (Long id : ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return count;
            }
            case 2: {
                StringBuilder builder = StringUtil.newStringBuilder().append("DELETE  FROM hourly_weather WHERE id IN (");
                List<Long> ids = (List<Long>) payload;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(") ").toString();
                HourlyWeatherDaoImpl dao = (HourlyWeatherDaoImpl) target;
                SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                int index = 1;
                for (Long id : ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                WeatherDatabase database = dao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return count;
            }
            default:
                return null;
        }
    }
}
