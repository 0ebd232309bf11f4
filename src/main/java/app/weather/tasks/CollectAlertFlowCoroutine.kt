package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects searchFlow until cancelled; each emission replaces searchResults.
 */
internal fun WeatherViewModel.collectAlertFlow(): suspend () -> Unit = {
    repository.searchFlow.collect { searchResults = it }
}
