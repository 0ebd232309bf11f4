/*
 * Returns a coroutine block that deletes the named city's weather through the repository.
 */
package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel
import kotlinx.coroutines.CoroutineScope

internal fun WeatherViewModel.deletePlaceWeather(cityName: String): suspend CoroutineScope.() -> Unit = {
    repository.deletePlaceWeather(cityName)
}
