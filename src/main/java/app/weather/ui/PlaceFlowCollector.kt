/*
 * Reacts to each value emitted from the place weather loading flow. For kind 0, a Success,
 * ErrorState or Loading event is handed to Logger2.loadSecond with a matching task, and any other
 * event is ignored.
 */
package app.weather.ui

import app.tasks.SwitchTask
import app.weather.fetch.ErrorState
import app.weather.fetch.Loading
import app.weather.fetch.PlaceWeatherEvent
import app.weather.fetch.Success
import app.util.Logger2
import com.gardatix.weather.view.activity.PlaceWeatherActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several collection patterns.
 * kind=0: handles PlaceWeatherEvent states for PlaceWeatherActivity
 */
class PlaceFlowCollector(
    private val owner: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as PlaceWeatherEvent
                val activity = owner as PlaceWeatherActivity
                // Success goes to SwitchTask kind 3, ErrorState to PlaceWeatherActionHandler kind
                // 0, and Loading to that handler's kind 1, each carrying the event.
                when (event) {
                    is Success -> Logger2.loadSecond(SwitchTask(activity, 3))
                    is ErrorState -> Logger2.loadSecond(PlaceWeatherActionHandler(activity, event, 0))
                    is Loading -> Logger2.loadSecond(PlaceWeatherActionHandler(activity, event, 1))
                    else -> { /* no-op */ }
                }
            }
        }
    }
}
