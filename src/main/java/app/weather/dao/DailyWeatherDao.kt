/*
 * Declares the daily_weather operations: a Flow of all rows, and an existence check and an id
 * lookup keyed by the pair of datetimeEpoch and address. It also has a suspend insert and update
 * of one row.
 */
package app.weather.dao

import com.gardatix.weather.database.entity.DailyWeather
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of daily_weather; DailyWeatherDaoImpl is its hand-written implementation.
 */
interface DailyWeatherDao {
    fun getAllDailyWeather(): Flow<List<DailyWeather>>

    suspend fun checkIfPresentAlreadyByDatetime(datetimeEpoch: Int, address: String): Boolean

    suspend fun getDailyWeatherIdByDatetime(datetimeEpoch: Int, address: String): Long

    suspend fun insertDailyWeatherAsync(dailyWeather: DailyWeather)

    suspend fun updateDailyWeatherAsync(dailyWeather: DailyWeather)
}
