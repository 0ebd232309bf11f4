package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel

/**
 * Collects alertsFlow until cancelled; each Loading, ErrorState or Success becomes loading.
 */
internal fun WeatherViewModel.collectTemperatureFlow(): suspend () -> Unit = {
    repository.alertsFlow.collect { mutableLoading.value = it }
}

/** The form the callers write: [collectTemperatureFlow] on [viewModel]. */
internal fun CollectTemperatureFlowCoroutine(viewModel: WeatherViewModel): suspend () -> Unit =
    viewModel.collectTemperatureFlow()
