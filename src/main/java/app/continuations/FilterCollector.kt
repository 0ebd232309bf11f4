package app.continuations

import kotlin.jvm.internal.Ref

/**
 * Skips values while [predicate] holds; from the first value that fails it on,
 * every value is passed to [downstream].
 */
class FilterCollector(
    private val state: Ref.BooleanRef,
    private val downstream: SuspendAction,
    private val predicate: suspend (Any?) -> Boolean
) : SuspendAction {

    override suspend fun process(value: Any?) {
        // Once the shared flag is set, the predicate is never called again for any later value.
        if (state.element) {
            downstream.process(value)
            return
        }

        if (!predicate(value)) {
            state.element = true
            downstream.process(value)
        }
    }
}
