package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects weatherFlow until cancelled; each emission replaces weatherState.
 */
internal fun WeatherViewModel.collectWeatherFlow(): suspend () -> Unit = {
    repository.weatherFlow.collect { weatherState = it }
}

/** The view model's loading state (Loading, ErrorState or Success of the selected place). */
private var WeatherViewModel.weatherState: Any?
    get() = loading.value
    set(value) {
        loading.value = value
    }
