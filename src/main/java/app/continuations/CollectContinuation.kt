package app.continuations

import app.crash.CrashTaskContext
import app.monitor.CrashMonitor
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that collects [source] to its end, handing every value to [CrashMonitor]. */
fun collectSource(source: CrashTaskContext): suspend CoroutineScope.() -> Unit = {
    source.collect(CrashMonitor)
}
