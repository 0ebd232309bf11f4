package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel
import kotlin.coroutines.Continuation

/**
 * Collects alertsFlow until cancelled; each emission replaces alertMessage.
 */
internal fun WeatherViewModel.collectTemperatureFlow(): suspend () -> Unit = {
    repository.alertsFlow.collect { alertMessage = it }
}

/** The view model's loading state (Loading, ErrorState or Success of the selected place). */
private var WeatherViewModel.alertMessage: Any?
    get() = mutableLoading.value
    set(value) {
        mutableLoading.value = value
    }

/** The form the callers write: [collectTemperatureFlow] on [viewModel]. */
internal fun CollectTemperatureFlowCoroutine(viewModel: WeatherViewModel): suspend () -> Unit =
    viewModel.collectTemperatureFlow()

/** The form HomeActivity constructs: [viewModel].collectTemperatureFlow(); [completion] is not used. */
internal fun CollectTemperatureFlowCoroutine(viewModel: WeatherViewModel, completion: Continuation<*>?): suspend () -> Unit =
    viewModel.collectTemperatureFlow()
