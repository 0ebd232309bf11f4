package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects searchFlow until cancelled; each emission replaces searchResults.
 */
internal fun WeatherViewModel.collectSearchFlow(): suspend () -> Unit = {
    repository.searchFlow.collect { searchResults = it }
}

/** The view model's loading state (Loading, ErrorState or Success of the searched place). */
private var WeatherViewModel.searchResults: Any?
    get() = loading.value
    set(value) {
        loading.value = value
    }
