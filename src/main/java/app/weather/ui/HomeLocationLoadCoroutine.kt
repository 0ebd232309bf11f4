package app.weather.ui

import com.gardatix.weather.view.activity.HomeActivity
import kotlin.coroutines.Continuation

/**
 * Collects the current-city flow of [HomeActivity]'s view model with [HomeWeatherCollector] kind `1`.
 */
internal class HomeLocationLoadCoroutine(private val activity: HomeActivity) : suspend () -> Unit {

    /** The form HomeActivity constructs; [completion] is not used. */
    constructor(activity: HomeActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke() {
        // collect suspends for as long as the current-city flow emits, and each value goes to the
        // kind-1 branch.
        activity.viewModel.currentCity.collect(HomeWeatherCollector(activity, 1))
    }
}
