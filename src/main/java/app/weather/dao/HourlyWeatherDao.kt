package app.weather.dao

import com.gardatix.weather.database.WeatherDatabase
import com.gardatix.weather.database.entity.HourlyWeather
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of hourly_weather, with the database and the hourly_weather case (2) of the shared
 * adapters that HourlyWeatherQuery and HourlyWeatherInserter read; HourlyWeatherDaoImpl is its
 * hand-written implementation.
 */
abstract class HourlyWeatherDao(@JvmField val database: WeatherDatabase) {
    @JvmField
    val insertionAdapter = WeatherInsertAdapter(database, 2)

    @JvmField
    val updateAdapter = WeatherUpdateAdapter(database, 2)

    abstract fun getAllHourlyWeather(): Flow<List<HourlyWeather>>

    abstract suspend fun checkIfPresentAlreadyByDatetime(datetimeEpoch: Int, address: String): Boolean

    abstract suspend fun getHourlyWeatherIdByDatetime(datetimeEpoch: Int, address: String): Long

    abstract suspend fun insertHourlyWeatherAsync(hourlyWeather: HourlyWeather)

    abstract suspend fun updateHourlyWeatherAsync(hourlyWeather: HourlyWeather)
}
