package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Suspends while refreshFlow emits; each city found for this device becomes currentCity.
 */
internal fun WeatherViewModel.collectIconFlow(): suspend () -> Unit = {
    repository.refreshFlow.collect { mutableCurrentCity.value = it }
}
