package app.weather.ui

import com.gardatix.weather.view.activity.PlaceWeatherActivity

/**
 * Collects the activity's view model state and dispatches it to [PlaceFlowCollector].
 */
class PlaceWeatherLoadTask(
    private val activity: PlaceWeatherActivity
) : suspend () -> Unit {
    /** What Logger2.launch runs: [load]. */
    override suspend fun invoke() = load()

    suspend fun load() {
        // Suspends for as long as the loading flow keeps emitting, handing each state to the kind
        // 0 collector.
        activity.viewModel.loading.collect(PlaceFlowCollector(activity, 0))
    }
}
