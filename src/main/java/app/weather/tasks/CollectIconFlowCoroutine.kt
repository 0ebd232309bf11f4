package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Suspends while refreshFlow emits; each value overwrites isRefreshing until cancelled.
 */
internal fun WeatherViewModel.collectIconFlow(): suspend () -> Unit = {
    repository.refreshFlow.collect { isRefreshing = it }
}
