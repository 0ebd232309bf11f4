package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects searchFlow until cancelled; each Loading, ErrorState or Success becomes loading.
 */
internal fun WeatherViewModel.collectAlertFlow(): suspend () -> Unit = {
    repository.searchFlow.collect { mutableLoading.value = it }
}
