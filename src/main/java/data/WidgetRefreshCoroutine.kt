package data

import android.content.Context
import kotlin.coroutines.Continuation
import refresh.WidgetRefreshAction

/**
 * Background refresh of one job run: copies the stored weather of the current hour and day into
 * the preferences the widget and notification read (WidgetRefreshAction kind 1), then runs
 * [onDone].
 */
class WidgetRefreshCoroutine(
    private val context: Context,
    private val onDone: () -> Any?,
) : suspend () -> Unit {

    /** The form the job's launcher builds it in; the continuation is not used. */
    constructor(context: Context, onDone: () -> Any?, continuation: Continuation<*>?) : this(context, onDone)

    override suspend fun invoke() {
        WidgetRefreshAction(context, 1).invoke()
        onDone()
    }
}
