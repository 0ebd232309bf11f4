package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects alertsFlow until cancelled; each emission replaces alertMessage.
 */
internal fun WeatherViewModel.collectTemperatureFlow(): suspend () -> Unit = {
    repository.alertsFlow.collect { alertMessage = it }
}
