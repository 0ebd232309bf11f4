package app.weather.fetch

import androidx.room.RoomSQLiteQuery
import app.util.Logger2
import androidx.room.CoroutinesRoom
import app.util2.WeatherUtils
import app.weather.dao.DeleteTask
import com.gardatix.weather.database.WeatherDatabase
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather

/**
 * Deletes the current, daily and hourly weather rows stored for the given address.
 * Each table is queried for the address first, then the matching ids are deleted.
 */
internal suspend fun loadAddressWeather(daos: WeatherRepository, address: String) {
    val cwDao = daos.currentWeatherDao

    // Delete the current weather entries of the address
    val cwDb = cwDao.database
    // The single placeholder is bound at index 1, because bind indexes are 1-based.
    val cwQuery = RoomSQLiteQuery.acquire("SELECT id FROM current_weather WHERE address = ?", 1)
    cwQuery.bindString(1, address)
    // The raw query below runs directly on the current thread. This check fails fast if the call
    // happens inside a suspending transaction.
    cwDb.assertNotSuspendingTransaction()
    val cwCursor = WeatherUtils.rawQuery(cwDb, cwQuery)
    // The capacity is the row count. With no matching rows the list stays empty, and DeleteTask
    // receives an empty id list.
    val cursorList = ArrayList<Long>(cwCursor.count)
    try {
        while (cwCursor.moveToNext()) {
            cursorList.add(cwCursor.getLong(0))
        }
    } finally {
        // Closing and releasing here runs even when reading a row throws, so neither the cursor
        // nor the query is left open.
        cwCursor.close()
        cwQuery.release()
    }
    // All ids are collected and the cursor is closed before the delete runs, so rows are never
    // removed while the cursor still reads them.
    val cwDeleteTask = DeleteTask(0, cwDao, cursorList)
    CoroutinesRoom.execute(cwDb, true, cwDeleteTask)


    // Now fetch from daily_weather
    val dwDao = daos.dailyWeatherDao
    // Daily rows are matched on resolvedAddress, while current_weather is matched on address.
    // Every column is selected, but only id is used afterwards.
    val dwQuery = RoomSQLiteQuery.acquire("SELECT * FROM daily_weather WHERE resolvedAddress = ?", 1)
    dwQuery.bindString(1, address)
    val dwDb = dwDao.database
    dwDb.assertNotSuspendingTransaction()
    val dwCursor = WeatherUtils.rawQuery(dwDb, dwQuery)
    val dailyList = ArrayList<DailyWeather>(dwCursor.count)
    try {
        // Indexes are looked up once by name before the loop, so the column order returned by
        // SELECT * does not matter.
        val cursorPos = Logger2.getColumnIndexOrThrow(dwCursor, "id")
        val cursorPos1 = Logger2.getColumnIndexOrThrow(dwCursor, "uvindex")
        val cursorPos2 = Logger2.getColumnIndexOrThrow(dwCursor, "sunrise")
        val cursorPos3 = Logger2.getColumnIndexOrThrow(dwCursor, "icon")
        val cursorPos4 = Logger2.getColumnIndexOrThrow(dwCursor, "preciptype")
        val cursorPos5 = Logger2.getColumnIndexOrThrow(dwCursor, "sunriseEpoch")
        val cursorPos6 = Logger2.getColumnIndexOrThrow(dwCursor, "description")
        val cursorPos7 = Logger2.getColumnIndexOrThrow(dwCursor, "source")
        val cursorPos8 = Logger2.getColumnIndexOrThrow(dwCursor, "feelslikemin")
        val cursorPos9 = Logger2.getColumnIndexOrThrow(dwCursor, "cloudcover")
        val cursorPos10 = Logger2.getColumnIndexOrThrow(dwCursor, "datetime")
        val cursorPos11 = Logger2.getColumnIndexOrThrow(dwCursor, "precip")
        val cursorPos12 = Logger2.getColumnIndexOrThrow(dwCursor, "solarradiation")
        val cursorPos13 = Logger2.getColumnIndexOrThrow(dwCursor, "datetimeEpoch")
        val cursorPos14 = Logger2.getColumnIndexOrThrow(dwCursor, "resolvedAddress")
        val cursorPos15 = Logger2.getColumnIndexOrThrow(dwCursor, "windgust")
        val cursorPos16 = Logger2.getColumnIndexOrThrow(dwCursor, "dew")
        val cursorPos17 = Logger2.getColumnIndexOrThrow(dwCursor, "humidity")
        val cursorPos18 = Logger2.getColumnIndexOrThrow(dwCursor, "precipprob")
        val cursorPos19 = Logger2.getColumnIndexOrThrow(dwCursor, "precipcover")
        val cursorPos20 = Logger2.getColumnIndexOrThrow(dwCursor, "tempmin")
        val cursorPos21 = Logger2.getColumnIndexOrThrow(dwCursor, "temp")
        val cursorPos22 = Logger2.getColumnIndexOrThrow(dwCursor, "feelslikemax")
        val cursorPos23 = Logger2.getColumnIndexOrThrow(dwCursor, "visibility")
        val cursorPos24 = Logger2.getColumnIndexOrThrow(dwCursor, "feelslike")
        val cursorPos25 = Logger2.getColumnIndexOrThrow(dwCursor, "severerisk")
        val cursorPos26 = Logger2.getColumnIndexOrThrow(dwCursor, "winddir")
        val cursorPos27 = Logger2.getColumnIndexOrThrow(dwCursor, "pressure")
        val cursorPos28 = Logger2.getColumnIndexOrThrow(dwCursor, "solarenergy")
        val cursorPos29 = Logger2.getColumnIndexOrThrow(dwCursor, "stations")
        val cursorPos30 = Logger2.getColumnIndexOrThrow(dwCursor, "tempmax")
        val cursorPos31 = Logger2.getColumnIndexOrThrow(dwCursor, "moonphase")
        val cursorPos32 = Logger2.getColumnIndexOrThrow(dwCursor, "snowdepth")
        val cursorPos33 = Logger2.getColumnIndexOrThrow(dwCursor, "snow")
        val cursorPos34 = Logger2.getColumnIndexOrThrow(dwCursor, "sunset")
        val cursorPos35 = Logger2.getColumnIndexOrThrow(dwCursor, "sunsetEpoch")
        val cursorPos36 = Logger2.getColumnIndexOrThrow(dwCursor, "windspeed")
        val cursorPos37 = Logger2.getColumnIndexOrThrow(dwCursor, "conditions")
        while (dwCursor.moveToNext()) {
            // Arguments are positional and must follow DailyWeather's constructor order. That
            // order differs from the index numbering above, for example sunriseEpoch and
            // datetimeEpoch are read as Int. Only id is checked for NULL; every other column is
            // read as is.
            val data = DailyWeather(
                if (dwCursor.isNull(cursorPos)) null else dwCursor.getLong(cursorPos),
                dwCursor.getDouble(cursorPos1),
                dwCursor.getString(cursorPos2),
                dwCursor.getString(cursorPos3),
                dwCursor.getString(cursorPos4),
                dwCursor.getInt(cursorPos5),
                dwCursor.getString(cursorPos6),
                dwCursor.getString(cursorPos7),
                dwCursor.getDouble(cursorPos8),
                dwCursor.getDouble(cursorPos9),
                dwCursor.getString(cursorPos10),
                dwCursor.getDouble(cursorPos11),
                dwCursor.getDouble(cursorPos12),
                dwCursor.getInt(cursorPos13),
                dwCursor.getString(cursorPos14),
                dwCursor.getDouble(cursorPos15),
                dwCursor.getDouble(cursorPos16),
                dwCursor.getDouble(cursorPos17),
                dwCursor.getDouble(cursorPos18),
                dwCursor.getDouble(cursorPos19),
                dwCursor.getDouble(cursorPos20),
                dwCursor.getDouble(cursorPos21),
                dwCursor.getDouble(cursorPos22),
                dwCursor.getDouble(cursorPos23),
                dwCursor.getDouble(cursorPos24),
                dwCursor.getDouble(cursorPos25),
                dwCursor.getDouble(cursorPos26),
                dwCursor.getDouble(cursorPos27),
                dwCursor.getDouble(cursorPos28),
                dwCursor.getString(cursorPos29),
                dwCursor.getDouble(cursorPos30),
                dwCursor.getDouble(cursorPos31),
                dwCursor.getDouble(cursorPos32),
                dwCursor.getDouble(cursorPos33),
                dwCursor.getString(cursorPos34),
                dwCursor.getInt(cursorPos35),
                dwCursor.getDouble(cursorPos36),
                dwCursor.getString(cursorPos37),
            )
            dailyList.add(data)
        }
    } finally {
        dwCursor.close()
        dwQuery.release()
    }

    // One id is added per row, in cursor order, so duplicates from the query are kept.
    val dailyData = ArrayList<Long>(dailyList.size)
    for (dailyWeather in dailyList) {
        // A row with a null id contributes 0 to the delete list.
        dailyData.add(dailyWeather.id ?: 0)
    }
    // The daily rows are read only after the current weather delete has run. The tables are
    // handled one after another, not together.
    val dwDeleteTask = DeleteTask(1, dwDao, dailyData)
    CoroutinesRoom.execute(dwDb, true, dwDeleteTask)

    val hourlyWeatherDao = daos.hourlyWeatherDao
    // Hourly rows are also matched on resolvedAddress.
    val hwQuery = RoomSQLiteQuery.acquire("SELECT * FROM hourly_weather WHERE resolvedAddress = ?", 1)
    hwQuery.bindString(1, address)
    // The cast throws ClassCastException if this DAO's database is not a WeatherDatabase. The
    // other two tables use their database without a cast.
    val hourlyWeatherDb = hourlyWeatherDao.database as WeatherDatabase
    hourlyWeatherDb.assertNotSuspendingTransaction()
    val hwCursor = WeatherUtils.rawQuery(hourlyWeatherDb, hwQuery)
    val hourlyList = ArrayList<HourlyWeather>(hwCursor.count)
    try {
        // The hourly column set differs from the daily one. It has date but no tempmin, tempmax,
        // feelslikemin, feelslikemax, description or precipcover.
        val cursorPos = Logger2.getColumnIndexOrThrow(hwCursor, "id")
        val cursorPos1 = Logger2.getColumnIndexOrThrow(hwCursor, "uvindex")
        val cursorPos2 = Logger2.getColumnIndexOrThrow(hwCursor, "icon")
        val cursorPos3 = Logger2.getColumnIndexOrThrow(hwCursor, "preciptype")
        val cursorPos4 = Logger2.getColumnIndexOrThrow(hwCursor, "source")
        val cursorPos5 = Logger2.getColumnIndexOrThrow(hwCursor, "cloudcover")
        val cursorPos6 = Logger2.getColumnIndexOrThrow(hwCursor, "date")
        val cursorPos7 = Logger2.getColumnIndexOrThrow(hwCursor, "datetime")
        val cursorPos8 = Logger2.getColumnIndexOrThrow(hwCursor, "precip")
        val cursorPos9 = Logger2.getColumnIndexOrThrow(hwCursor, "solarradiation")
        val cursorPos10 = Logger2.getColumnIndexOrThrow(hwCursor, "datetimeEpoch")
        val cursorPos11 = Logger2.getColumnIndexOrThrow(hwCursor, "resolvedAddress")
        val cursorPos12 = Logger2.getColumnIndexOrThrow(hwCursor, "windgust")
        val cursorPos13 = Logger2.getColumnIndexOrThrow(hwCursor, "dew")
        val cursorPos14 = Logger2.getColumnIndexOrThrow(hwCursor, "humidity")
        val cursorPos15 = Logger2.getColumnIndexOrThrow(hwCursor, "precipprob")
        val cursorPos16 = Logger2.getColumnIndexOrThrow(hwCursor, "temp")
        val cursorPos17 = Logger2.getColumnIndexOrThrow(hwCursor, "visibility")
        val cursorPos18 = Logger2.getColumnIndexOrThrow(hwCursor, "feelslike")
        val cursorPos19 = Logger2.getColumnIndexOrThrow(hwCursor, "severerisk")
        val cursorPos20 = Logger2.getColumnIndexOrThrow(hwCursor, "winddir")
        val cursorPos21 = Logger2.getColumnIndexOrThrow(hwCursor, "pressure")
        val cursorPos22 = Logger2.getColumnIndexOrThrow(hwCursor, "solarenergy")
        val cursorPos23 = Logger2.getColumnIndexOrThrow(hwCursor, "stations")
        val cursorPos24 = Logger2.getColumnIndexOrThrow(hwCursor, "snowdepth")
        val cursorPos25 = Logger2.getColumnIndexOrThrow(hwCursor, "snow")
        val cursorPos26 = Logger2.getColumnIndexOrThrow(hwCursor, "windspeed")
        val cursorPos27 = Logger2.getColumnIndexOrThrow(hwCursor, "conditions")
        val cursorPos28 = Logger2.getColumnIndexOrThrow(hwCursor, "sunrise")
        val cursorPos29 = Logger2.getColumnIndexOrThrow(hwCursor, "sunriseEpoch")
        val cursorPos30 = Logger2.getColumnIndexOrThrow(hwCursor, "moonphase")
        val cursorPos31 = Logger2.getColumnIndexOrThrow(hwCursor, "sunset")
        val cursorPos32 = Logger2.getColumnIndexOrThrow(hwCursor, "sunsetEpoch")
        while (hwCursor.moveToNext()) {
            // Arguments must follow HourlyWeather's constructor order. Here the sunrise, sunset
            // and moonphase columns come last.
            hourlyList.add(
                HourlyWeather(
                    if (hwCursor.isNull(cursorPos)) null else hwCursor.getLong(cursorPos),
                    hwCursor.getDouble(cursorPos1),
                    hwCursor.getString(cursorPos2),
                    hwCursor.getString(cursorPos3),
                    hwCursor.getString(cursorPos4),
                    hwCursor.getDouble(cursorPos5),
                    hwCursor.getString(cursorPos6),
                    hwCursor.getString(cursorPos7),
                    hwCursor.getDouble(cursorPos8),
                    hwCursor.getDouble(cursorPos9),
                    hwCursor.getInt(cursorPos10),
                    hwCursor.getString(cursorPos11),
                    hwCursor.getDouble(cursorPos12),
                    hwCursor.getDouble(cursorPos13),
                    hwCursor.getDouble(cursorPos14),
                    hwCursor.getDouble(cursorPos15),
                    hwCursor.getDouble(cursorPos16),
                    hwCursor.getDouble(cursorPos17),
                    hwCursor.getDouble(cursorPos18),
                    hwCursor.getDouble(cursorPos19),
                    hwCursor.getDouble(cursorPos20),
                    hwCursor.getDouble(cursorPos21),
                    hwCursor.getDouble(cursorPos22),
                    hwCursor.getString(cursorPos23),
                    hwCursor.getDouble(cursorPos24),
                    hwCursor.getDouble(cursorPos25),
                    hwCursor.getDouble(cursorPos26),
                    hwCursor.getString(cursorPos27),
                    hwCursor.getString(cursorPos28),
                    hwCursor.getInt(cursorPos29),
                    hwCursor.getDouble(cursorPos30),
                    hwCursor.getString(cursorPos31),
                    hwCursor.getInt(cursorPos32),
                )
            )
        }
    } finally {
        hwCursor.close()
        hwQuery.release()
    }

    val hourlyData = ArrayList<Long>(hourlyList.size)
    for (hourlyWeather in hourlyList) {
        // As with daily rows, a null id is replaced by 0.
        hourlyData.add(hourlyWeather.id ?: 0)
    }
    // Hourly rows are deleted last. If an earlier step throws, this table is never touched, while
    // the tables already processed keep their deletions.
    CoroutinesRoom.execute(hourlyWeatherDb, true, DeleteTask(2, hourlyWeatherDao, hourlyData))

}
