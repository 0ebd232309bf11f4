/*
 * Removes the stored weather rows for one address from the current, daily and hourly tables, one
 * table after another. Each pass binds the address into a pooled Room query and reads the matching
 * rows through a cursor. That cursor is closed and the query released in a finally block. The pass
 * then collects the row ids and hands them, with that table's DAO, to a DeleteTask run through
 * CoroutinesRoom inside a transaction. The passes share only the address and the repository's
 * DAOs. Each delete is awaited before the next table is queried.
 */
package app.weather.fetch

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.CoroutinesRoom
import app.util2.WeatherUtils
import app.weather.dao.DeleteTask
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather

/**
 * Deletes the current, daily and hourly weather rows stored for the given address.
 * Each table is queried for the address first, then the matching ids are deleted.
 */
internal suspend fun deleteAddressWeather(repository: WeatherRepository, address: String) {
    // Each DAO carries its own database handle, and each pass reads and deletes through the handle
    // of the DAO it works on.
    val cwDao = repository.currentWeatherDao

    // Delete the current weather entries of the address
    val cwDb = cwDao.database
    // The pooled query is sized for one bound argument; this table is matched on its address
    // column, while the daily and hourly passes match the same string against resolvedAddress.
    val cwQuery = RoomSQLiteQuery.acquire("SELECT id FROM current_weather WHERE address = ?", 1)
    // Bind positions are 1-based, so index 1 fills the single ? placeholder.
    cwQuery.bindString(1, address)
    // Throws if this coroutine is already inside a suspending Room transaction, where the blocking
    // read below is not allowed.
    cwDb.assertNotSuspendingTransaction()
    val cwCursor = WeatherUtils.rawQuery(cwDb, cwQuery)
    // The list is presized to the row count; with no matching rows it stays empty and the delete
    // task below still runs with an empty id list.
    val currentIds = ArrayList<Long>(cwCursor.count)
    try {
        // The query selects only id, so column 0 is the only column in this cursor.
        while (cwCursor.moveToNext()) {
            currentIds.add(cwCursor.getLong(0))
        }
    } finally {
        // Runs even if reading a row throws; releasing returns the query object to Room's pool so
        // it can be reused.
        cwCursor.close()
        cwQuery.release()
    }
    // The first argument is 0 for this pass, 1 for the daily pass and 2 for the hourly pass, each
    // paired with its own DAO and id list.
    val cwDeleteTask = DeleteTask(0, cwDao, currentIds)
    // Runs the task in a transaction and suspends until it finishes, so these rows are gone before
    // the daily table is read; if a later pass throws, this delete is not undone.
    CoroutinesRoom.execute(cwDb, true, cwDeleteTask)


    // Now fetch from daily_weather
    val dwDao = repository.dailyWeatherDao
    // SELECT * returns every column so each row can be built into a full DailyWeather, though only
    // its id is read from the built objects afterwards.
    val dwQuery = RoomSQLiteQuery.acquire("SELECT * FROM daily_weather WHERE resolvedAddress = ?", 1)
    dwQuery.bindString(1, address)
    val dwDb = dwDao.database
    dwDb.assertNotSuspendingTransaction()
    val dwCursor = WeatherUtils.rawQuery(dwDb, dwQuery)
    val dailyList = ArrayList<DailyWeather>(dwCursor.count)
    try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // here, and the finally block still closes the cursor and releases the query.
        val idIndex = getColumnIndexOrThrow(dwCursor, "id")
        val uvindexIndex = getColumnIndexOrThrow(dwCursor, "uvindex")
        val sunriseIndex = getColumnIndexOrThrow(dwCursor, "sunrise")
        val iconIndex = getColumnIndexOrThrow(dwCursor, "icon")
        val preciptypeIndex = getColumnIndexOrThrow(dwCursor, "preciptype")
        val sunriseEpochIndex = getColumnIndexOrThrow(dwCursor, "sunriseEpoch")
        val descriptionIndex = getColumnIndexOrThrow(dwCursor, "description")
        val sourceIndex = getColumnIndexOrThrow(dwCursor, "source")
        val feelslikeminIndex = getColumnIndexOrThrow(dwCursor, "feelslikemin")
        val cloudcoverIndex = getColumnIndexOrThrow(dwCursor, "cloudcover")
        val datetimeIndex = getColumnIndexOrThrow(dwCursor, "datetime")
        val precipIndex = getColumnIndexOrThrow(dwCursor, "precip")
        val solarradiationIndex = getColumnIndexOrThrow(dwCursor, "solarradiation")
        val datetimeEpochIndex = getColumnIndexOrThrow(dwCursor, "datetimeEpoch")
        val resolvedAddressIndex = getColumnIndexOrThrow(dwCursor, "resolvedAddress")
        val windgustIndex = getColumnIndexOrThrow(dwCursor, "windgust")
        val dewIndex = getColumnIndexOrThrow(dwCursor, "dew")
        val humidityIndex = getColumnIndexOrThrow(dwCursor, "humidity")
        val precipprobIndex = getColumnIndexOrThrow(dwCursor, "precipprob")
        val precipcoverIndex = getColumnIndexOrThrow(dwCursor, "precipcover")
        val tempminIndex = getColumnIndexOrThrow(dwCursor, "tempmin")
        val tempIndex = getColumnIndexOrThrow(dwCursor, "temp")
        val feelslikemaxIndex = getColumnIndexOrThrow(dwCursor, "feelslikemax")
        val visibilityIndex = getColumnIndexOrThrow(dwCursor, "visibility")
        val feelslikeIndex = getColumnIndexOrThrow(dwCursor, "feelslike")
        val severeriskIndex = getColumnIndexOrThrow(dwCursor, "severerisk")
        val winddirIndex = getColumnIndexOrThrow(dwCursor, "winddir")
        val pressureIndex = getColumnIndexOrThrow(dwCursor, "pressure")
        val solarenergyIndex = getColumnIndexOrThrow(dwCursor, "solarenergy")
        val stationsIndex = getColumnIndexOrThrow(dwCursor, "stations")
        val tempmaxIndex = getColumnIndexOrThrow(dwCursor, "tempmax")
        val moonphaseIndex = getColumnIndexOrThrow(dwCursor, "moonphase")
        val snowdepthIndex = getColumnIndexOrThrow(dwCursor, "snowdepth")
        val snowIndex = getColumnIndexOrThrow(dwCursor, "snow")
        val sunsetIndex = getColumnIndexOrThrow(dwCursor, "sunset")
        val sunsetEpochIndex = getColumnIndexOrThrow(dwCursor, "sunsetEpoch")
        val windspeedIndex = getColumnIndexOrThrow(dwCursor, "windspeed")
        val conditionsIndex = getColumnIndexOrThrow(dwCursor, "conditions")
        while (dwCursor.moveToNext()) {
            // Arguments are positional and must follow DailyWeather's constructor order exactly;
            // only id is checked for SQL NULL and turned into a Kotlin null, the other columns are
            // read straight through the getter for their type.
            val data = DailyWeather(
                if (dwCursor.isNull(idIndex)) null else dwCursor.getLong(idIndex),
                dwCursor.getDouble(uvindexIndex),
                dwCursor.getString(sunriseIndex),
                dwCursor.getString(iconIndex),
                dwCursor.getString(preciptypeIndex),
                dwCursor.getInt(sunriseEpochIndex),
                dwCursor.getString(descriptionIndex),
                dwCursor.getString(sourceIndex),
                dwCursor.getDouble(feelslikeminIndex),
                dwCursor.getDouble(cloudcoverIndex),
                dwCursor.getString(datetimeIndex),
                dwCursor.getDouble(precipIndex),
                dwCursor.getDouble(solarradiationIndex),
                dwCursor.getInt(datetimeEpochIndex),
                dwCursor.getString(resolvedAddressIndex),
                dwCursor.getDouble(windgustIndex),
                dwCursor.getDouble(dewIndex),
                dwCursor.getDouble(humidityIndex),
                dwCursor.getDouble(precipprobIndex),
                dwCursor.getDouble(precipcoverIndex),
                dwCursor.getDouble(tempminIndex),
                dwCursor.getDouble(tempIndex),
                dwCursor.getDouble(feelslikemaxIndex),
                dwCursor.getDouble(visibilityIndex),
                dwCursor.getDouble(feelslikeIndex),
                dwCursor.getDouble(severeriskIndex),
                dwCursor.getDouble(winddirIndex),
                dwCursor.getDouble(pressureIndex),
                dwCursor.getDouble(solarenergyIndex),
                dwCursor.getString(stationsIndex),
                dwCursor.getDouble(tempmaxIndex),
                dwCursor.getDouble(moonphaseIndex),
                dwCursor.getDouble(snowdepthIndex),
                dwCursor.getDouble(snowIndex),
                dwCursor.getString(sunsetIndex),
                dwCursor.getInt(sunsetEpochIndex),
                dwCursor.getDouble(windspeedIndex),
                dwCursor.getString(conditionsIndex),
            )
            dailyList.add(data)
        }
    } finally {
        dwCursor.close()
        dwQuery.release()
    }

    // A null id is stored as 0, so rows with ids 7 and null give the list [7, 0].
    val dailyIds = ArrayList<Long>(dailyList.size)
    for (dailyWeather in dailyList) {
        dailyIds.add(dailyWeather.id ?: 0)
    }
    val dwDeleteTask = DeleteTask(1, dwDao, dailyIds)
    // The daily delete runs in its own transaction, separate from the current-weather delete
    // before it and the hourly delete after it.
    CoroutinesRoom.execute(dwDb, true, dwDeleteTask)

    val hourlyWeatherDao = repository.hourlyWeatherDao
    // The hourly table is matched on resolvedAddress, the same column the daily pass uses.
    val hwQuery = RoomSQLiteQuery.acquire("SELECT * FROM hourly_weather WHERE resolvedAddress = ?", 1)
    hwQuery.bindString(1, address)
    val hourlyWeatherDb = hourlyWeatherDao.database
    // Same guard as the other passes, because the cursor read that follows blocks.
    hourlyWeatherDb.assertNotSuspendingTransaction()
    val hwCursor = WeatherUtils.rawQuery(hourlyWeatherDb, hwQuery)
    val hourlyList = ArrayList<HourlyWeather>(hwCursor.count)
    try {
        // Same name-based lookup as the daily pass, but the hourly schema adds date and has no
        // description, precipcover, tempmin, tempmax, feelslikemin or feelslikemax columns.
        val idIndex = getColumnIndexOrThrow(hwCursor, "id")
        val uvindexIndex = getColumnIndexOrThrow(hwCursor, "uvindex")
        val iconIndex = getColumnIndexOrThrow(hwCursor, "icon")
        val preciptypeIndex = getColumnIndexOrThrow(hwCursor, "preciptype")
        val sourceIndex = getColumnIndexOrThrow(hwCursor, "source")
        val cloudcoverIndex = getColumnIndexOrThrow(hwCursor, "cloudcover")
        val dateIndex = getColumnIndexOrThrow(hwCursor, "date")
        val datetimeIndex = getColumnIndexOrThrow(hwCursor, "datetime")
        val precipIndex = getColumnIndexOrThrow(hwCursor, "precip")
        val solarradiationIndex = getColumnIndexOrThrow(hwCursor, "solarradiation")
        val datetimeEpochIndex = getColumnIndexOrThrow(hwCursor, "datetimeEpoch")
        val resolvedAddressIndex = getColumnIndexOrThrow(hwCursor, "resolvedAddress")
        val windgustIndex = getColumnIndexOrThrow(hwCursor, "windgust")
        val dewIndex = getColumnIndexOrThrow(hwCursor, "dew")
        val humidityIndex = getColumnIndexOrThrow(hwCursor, "humidity")
        val precipprobIndex = getColumnIndexOrThrow(hwCursor, "precipprob")
        val tempIndex = getColumnIndexOrThrow(hwCursor, "temp")
        val visibilityIndex = getColumnIndexOrThrow(hwCursor, "visibility")
        val feelslikeIndex = getColumnIndexOrThrow(hwCursor, "feelslike")
        val severeriskIndex = getColumnIndexOrThrow(hwCursor, "severerisk")
        val winddirIndex = getColumnIndexOrThrow(hwCursor, "winddir")
        val pressureIndex = getColumnIndexOrThrow(hwCursor, "pressure")
        val solarenergyIndex = getColumnIndexOrThrow(hwCursor, "solarenergy")
        val stationsIndex = getColumnIndexOrThrow(hwCursor, "stations")
        val snowdepthIndex = getColumnIndexOrThrow(hwCursor, "snowdepth")
        val snowIndex = getColumnIndexOrThrow(hwCursor, "snow")
        val windspeedIndex = getColumnIndexOrThrow(hwCursor, "windspeed")
        val conditionsIndex = getColumnIndexOrThrow(hwCursor, "conditions")
        val sunriseIndex = getColumnIndexOrThrow(hwCursor, "sunrise")
        val sunriseEpochIndex = getColumnIndexOrThrow(hwCursor, "sunriseEpoch")
        val moonphaseIndex = getColumnIndexOrThrow(hwCursor, "moonphase")
        val sunsetIndex = getColumnIndexOrThrow(hwCursor, "sunset")
        val sunsetEpochIndex = getColumnIndexOrThrow(hwCursor, "sunsetEpoch")
        while (hwCursor.moveToNext()) {
            // Positional arguments follow HourlyWeather's constructor order, which differs from
            // DailyWeather's: here the sunrise, moonphase and sunset fields come after conditions.
            hourlyList.add(
                HourlyWeather(
                    if (hwCursor.isNull(idIndex)) null else hwCursor.getLong(idIndex),
                    hwCursor.getDouble(uvindexIndex),
                    hwCursor.getString(iconIndex),
                    hwCursor.getString(preciptypeIndex),
                    hwCursor.getString(sourceIndex),
                    hwCursor.getDouble(cloudcoverIndex),
                    hwCursor.getString(dateIndex),
                    hwCursor.getString(datetimeIndex),
                    hwCursor.getDouble(precipIndex),
                    hwCursor.getDouble(solarradiationIndex),
                    hwCursor.getInt(datetimeEpochIndex),
                    hwCursor.getString(resolvedAddressIndex),
                    hwCursor.getDouble(windgustIndex),
                    hwCursor.getDouble(dewIndex),
                    hwCursor.getDouble(humidityIndex),
                    hwCursor.getDouble(precipprobIndex),
                    hwCursor.getDouble(tempIndex),
                    hwCursor.getDouble(visibilityIndex),
                    hwCursor.getDouble(feelslikeIndex),
                    hwCursor.getDouble(severeriskIndex),
                    hwCursor.getDouble(winddirIndex),
                    hwCursor.getDouble(pressureIndex),
                    hwCursor.getDouble(solarenergyIndex),
                    hwCursor.getString(stationsIndex),
                    hwCursor.getDouble(snowdepthIndex),
                    hwCursor.getDouble(snowIndex),
                    hwCursor.getDouble(windspeedIndex),
                    hwCursor.getString(conditionsIndex),
                    hwCursor.getString(sunriseIndex),
                    hwCursor.getInt(sunriseEpochIndex),
                    hwCursor.getDouble(moonphaseIndex),
                    hwCursor.getString(sunsetIndex),
                    hwCursor.getInt(sunsetEpochIndex),
                )
            )
        }
    } finally {
        // Cleanup runs whether or not building a row threw, matching the other two passes.
        hwCursor.close()
        hwQuery.release()
    }

    val hourlyIds = ArrayList<Long>(hourlyList.size)
    for (hourlyWeather in hourlyList) {
        // Null ids map to 0 here too, the same rule as the daily pass.
        hourlyIds.add(hourlyWeather.id ?: 0)
    }
    // The last transaction; once it returns, all three delete tasks have run, provided none of the
    // earlier queries or deletes threw.
    CoroutinesRoom.execute(hourlyWeatherDb, true, DeleteTask(2, hourlyWeatherDao, hourlyIds))

}
