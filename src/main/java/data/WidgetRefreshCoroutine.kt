package data

import android.content.Context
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

    override suspend fun invoke() {
        WidgetRefreshAction(context, 1).invoke()
        onDone()
    }
}
