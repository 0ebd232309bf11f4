package app.weather.tasks

import data.WeatherStore
import com.gardatix.weather.viewmodel.WeatherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * WeatherStore.weatherModel is read when the block runs, not when saveWeather is called.
 */
internal fun WeatherViewModel.saveWeather(): suspend CoroutineScope.() -> Unit = {
    repository.cacheWeatherModel(WeatherStore.weatherModel)
    // PlaceWeatherCallbacks(0) waits for this status to close the preview with RESULT_OK.
    WeatherStore.weatherStatus.postValue(true)
}
