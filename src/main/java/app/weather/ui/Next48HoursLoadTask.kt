package app.weather.ui

import app.util.Logger2
import com.gardatix.weather.view.activity.Next48HoursActivity

/**
 * Runs the two loading stages of the Next 48 Hours screen in sequence.
 */
class Next48HoursLoadTask(
    private val activity: Next48HoursActivity
) : suspend () -> Unit {
    /** What Logger2.launch runs: [load]. */
    override suspend fun invoke() = load()

    /**
     * The second stage is called only after the first call returns.
     */
    suspend fun load() {
        Logger2.loadFirst(Next48HoursPopulator(activity, 0))
        Logger2.loadSecond(Next48HoursPopulator(activity, 1))
    }
}
