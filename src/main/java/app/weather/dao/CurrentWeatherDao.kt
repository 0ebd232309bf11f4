/*
 * Declares the current_weather operations: a Flow of all rows, an existence check and an id lookup
 * by address, and a suspend insert and update of one row.
 */
package app.weather.dao

import com.gardatix.weather.database.entity.CurrentWeather
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO of current_weather; CurrentWeatherDaoImpl is its hand-written implementation.
 */
interface CurrentWeatherDao {
    fun getAllCurrentWeather(): Flow<List<CurrentWeather>>

    suspend fun checkIfPresentAlreadyByAddress(address: String): Boolean

    suspend fun getCurrentWeatherIdByAddress(address: String): Long

    suspend fun insertCurrentWeatherAsync(currentWeather: CurrentWeather)

    suspend fun updateCurrentWeatherAsync(currentWeather: CurrentWeather)
}
