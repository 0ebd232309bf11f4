package actions

import android.widget.PopupWindow
import app.hourly.forecast.MultiTypeWeatherAdapter
import app.weather.ui.HomeClickHandler
import com.gardatix.weather.view.activity.HomeActivity
import kotlin.jvm.internal.Ref

/**
 * Click on one entry of a place list, dispatched by [kind]; [target] and [arg] must match it.
 *
 * Kinds:
 *  2 → HomeActivity city popup ([target] the PopupWindow, [arg] the HomeActivity): close the popup,
 *      then select the clicked city as the drawer list does
 * 13 → MultiTypeWeatherAdapter type-0 row ([target] the adapter, [arg] the Ref holding the row's
 *      Pair): hand the place name to the adapter's click callback
 */
class PopupSelectTask(
    private val kind: Int,
    private val target: Any,
    private val arg: Any,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                (target as PopupWindow).dismiss()
                HomeClickHandler(arg as HomeActivity, 12).invoke(p1)
            }

            else -> {
                val item = (arg as Ref.ObjectRef<*>).element as Pair<*, *>
                (target as MultiTypeWeatherAdapter).onItemClick.invoke(item.first)
            }
        }
    }
}
