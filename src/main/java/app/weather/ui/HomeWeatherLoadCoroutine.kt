package app.weather.ui

import com.gardatix.weather.view.activity.HomeActivity
import kotlin.coroutines.Continuation

/**
 * Collects the weather flow of [HomeActivity]'s view model with [HomeWeatherCollector] kind `0`.
 */
internal class HomeWeatherLoadCoroutine(private val activity: HomeActivity) : suspend () -> Unit {

    /** The form HomeActivity constructs; [completion] is not used. */
    constructor(activity: HomeActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke() {
        // collect suspends for as long as the weather flow emits, and each event goes to the
        // kind-0 branch.
        activity.viewModel.loading.collect(HomeWeatherCollector(activity, 0))
    }
}
