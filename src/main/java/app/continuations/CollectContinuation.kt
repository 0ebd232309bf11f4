package app.continuations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that collects [source] to its end, dropping every value. */
fun collectSource(source: Flow<*>): suspend CoroutineScope.() -> Unit = {
    source.collect()
}
