package app.weather.ui

import app.util.Logger2
import com.gardatix.weather.view.activity.Next15DaysActivity

/**
 * Runs the two loading stages of the Next 15 Days screen in sequence.
 */
class Next15DaysLoadTask(
    private val activity: Next15DaysActivity
) : suspend () -> Unit {
    /** What Logger2.launch runs: [load]. */
    override suspend fun invoke() = load()

    /**
     * The second stage is called only after the first call returns.
     */
    suspend fun load() {
        Logger2.loadFirst(Next15DaysPopulator(activity, 0))
        Logger2.loadSecond(Next15DaysPopulator(activity, 1))
    }
}
