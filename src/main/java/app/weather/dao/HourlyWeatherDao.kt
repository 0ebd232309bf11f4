package app.weather.dao

import com.gardatix.weather.database.entity.HourlyWeather
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of hourly_weather; HourlyWeatherDaoImpl is its hand-written implementation.
 */
interface HourlyWeatherDao {
    fun getAllHourlyWeather(): Flow<List<HourlyWeather>>

    suspend fun checkIfPresentAlreadyByDatetime(datetimeEpoch: Int, address: String): Boolean

    suspend fun getHourlyWeatherIdByDatetime(datetimeEpoch: Int, address: String): Long

    suspend fun insertHourlyWeatherAsync(hourlyWeather: HourlyWeather)

    suspend fun updateHourlyWeatherAsync(hourlyWeather: HourlyWeather)
}
