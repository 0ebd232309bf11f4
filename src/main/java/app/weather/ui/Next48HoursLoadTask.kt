package app.weather.ui

import app.util.Logger2
import com.gardatix.weather.view.activity.Next48HoursActivity

/**
 * Runs the two loading stages of the Next 48 Hours screen in sequence.
 */
class Next48HoursLoadTask(
    private val activity: Next48HoursActivity
) : suspend () -> Unit {
    /**
     * The second stage is called only after the first call returns.
     */
    override suspend fun invoke() {
        Logger2.loadFirst(Next48HoursPopulator(activity, 0))
        Logger2.runAndAwait(Next48HoursPopulator(activity, 1))
    }
}
