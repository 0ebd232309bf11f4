package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Suspends while cityInfoFlow emits; each value overwrites cityInfo until cancelled.
 */
internal fun WeatherViewModel.collectCityInfoFlow(): suspend () -> Unit = {
    repository.cityInfoFlow.collect { cityInfo = it }
}

/** The view model's current city: the city found for this device's IP address. */
private var WeatherViewModel.cityInfo: Any?
    get() = currentCity.value
    set(value) {
        currentCity.value = value
    }
