package app.weather.ui

import app.tasks.SwitchTask
import app.weather.fetch.ErrorState
import app.weather.fetch.Loading
import app.weather.fetch.PlaceWeatherEvent
import app.weather.fetch.Success
import app.util.Logger2
import com.gardatix.weather.view.activity.PlaceWeatherActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector shared by several collection patterns.
 * kind=0: handles PlaceWeatherEvent states for PlaceWeatherActivity
 * kind=1: unwraps a DataStore state and emits its value downstream
 * kind=2: sends each value through the owner's channel
 * kind=3: stores each value into the owner's reference
 * else: captures the value and aborts the flow
 */
class PlaceFlowCollector(
    private val owner: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each kind casts owner and value to a fixed type, so a mismatched owner or value throws
     * ClassCastException on the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as PlaceWeatherEvent
                val activity = owner as PlaceWeatherActivity
                // Event types other than Success, ErrorState and Loading are ignored.
                when (event) {
                    is Success -> Logger2.loadSecond(SwitchTask(activity, 3))
                    is ErrorState -> Logger2.loadSecond(PlaceWeatherActionHandler(activity, event, 0))
                    is Loading -> Logger2.loadSecond(PlaceWeatherActionHandler(activity, event, 1))
                    else -> { /* no-op */ }
                }
            }
            1 -> {
                val dataStoreResult = value as a0.F_2
                // Only the b_2 state's value goes downstream; every other state ends collection by
                // throwing.
                when (dataStoreResult) {
                    is a0.b_2 -> (owner as FlowCollector<Any?>).emit(dataStoreResult.a)
                    is a0.j_2 -> throw dataStoreResult.a
                    is a0.i_2 -> throw dataStoreResult.a
                    is a0.G_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2 -> {
                val producer = owner as t4.l_2
                // The channel's send takes the continuation first, so it is passed explicitly
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    producer.f.j(continuation, value)
                }
            }
            3 -> {
                // The value must be a g3.n_2; any other type fails the cast.
                val holder = owner as g3.E_2
                holder.c.set(value as g3.n_2)
            }
            else -> {
                val emitter = owner as h4.p_2
                // Stored before aborting so the owner can read the value once collection has
                // stopped at the first element.
                emitter.c = value
                throw AbortFlowException(this)
            }
        }
    }
}
