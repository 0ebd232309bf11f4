package app.weather.tasks

import com.gardatix.weather.viewmodel.WeatherViewModel
import kotlin.coroutines.Continuation

/**
 * Suspends while refreshFlow emits; each value overwrites isRefreshing until cancelled.
 */
internal fun WeatherViewModel.collectIconFlow(): suspend () -> Unit = {
    repository.refreshFlow.collect { isRefreshing = it }
}

/** The view model's current city: the city found for this device's IP address. */
private var WeatherViewModel.isRefreshing: Any?
    get() = mutableCurrentCity.value
    set(value) {
        mutableCurrentCity.value = value
    }

/** The form HomeActivity constructs: [viewModel].collectIconFlow(); [completion] is not used. */
internal fun CollectIconFlowCoroutine(viewModel: WeatherViewModel, completion: Continuation<*>?): suspend () -> Unit =
    viewModel.collectIconFlow()
