package app.continuations

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Skips values while [predicate] holds; from the first value that fails it on,
 * every value is passed to [downstream].
 */
class FilterCollector(
    private val state: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Once the shared flag is set, the predicate is never called again for any later value.
        if (state.element) {
            downstream.emit(value)
            return
        }

        if (!predicate(value)) {
            state.element = true
            downstream.emit(value)
        }
    }
}
