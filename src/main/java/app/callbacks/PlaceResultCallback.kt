package app.callbacks

import android.content.Intent
import android.view.View
import app.dialogs.BaseWeatherActivity
import app.util.AppUtils
import app.views.ViewUtils
import app.weather.actions.WeatherAction
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.view.activity.AddWidgetActivity
import com.gardatix.weather.view.activity.DailyWeatherActivity
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.view.activity.IntroActivity
import com.gardatix.weather.view.activity.LanguageActivity
import com.gardatix.weather.view.activity.ManageLocationActivity
import com.gardatix.weather.view.activity.Next15DaysActivity
import com.gardatix.weather.view.activity.Next48HoursActivity
import com.gardatix.weather.viewmodel.PlaceViewModel

/**
 * One-argument callback shared by several screens, dispatched by [kind]; [target] must match it.
 *
 * Kinds:
 *  1 → AddWidgetActivity back icon: close the screen
 *  2 → DailyWeatherActivity hourly row: hourly details dialog
 *  3 → HomeActivity drawer icon: open the drawer
 *  4 → IntroActivity Next: mark the intro done and go on to the language screen
 *  5 → ManageLocationActivity delete badge: remove the place (WeatherAction 1)
 *  6 → Next15DaysActivity daily row: the day's hourly screen
 *  7 → Next48HoursActivity hourly row: hourly details dialog
 *  9 → PlaceViewModel place-search result: publish it
 */
class PlaceResultCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                ViewUtils.animateClick(p1 as View)
                (target as AddWidgetActivity).finish()
            }

            2 -> BaseWeatherActivity.showWeatherDetailsDialog(target as DailyWeatherActivity, p1 as HourlyWeather)

            3 -> (target as HomeActivity).binding.drawerLayout.open()

            4 -> {
                val activity = target as IntroActivity
                ViewUtils.animateClick(p1 as View)
                // SplashActivity routes past the intro once this flag is set.
                AppUtils.getPreferenceHolder(activity).preferences.edit()
                    .putBoolean("pref_is_intro_completed", true).apply()
                AppUtils.openActivity(activity, LanguageActivity(), true)
            }

            5 -> WeatherAction(1, target as ManageLocationActivity, p1 as String).invoke()

            6 -> {
                val activity = target as Next15DaysActivity
                val dailyWeather = p1 as DailyWeather
                activity.startActivity(
                    Intent(activity, DailyWeatherActivity::class.java)
                        .putExtra("key_date_time_epoch", dailyWeather.datetimeEpoch)
                )
            }

            7 -> BaseWeatherActivity.showWeatherDetailsDialog(target as Next48HoursActivity, p1 as HourlyWeather)

            else -> (target as PlaceViewModel).mutableResult.postValue(p1)
        }
    }
}
