package app.dialogs

import com.gardatix.weather.database.entity.DailyWeather

/**
 * Details of one day for [activity], shown in the same sheet as a tapped daily row.
 */
class DailyWeatherDialog(
    private val activity: BaseWeatherActivity,
    private val weather: DailyWeather,
    @Suppress("UNUSED_PARAMETER") title: String,
    @Suppress("UNUSED_PARAMETER") position: Int,
) {
    fun showDialog() {
        BaseWeatherActivity.showWeatherDetailsDialog(activity, dailyWeather = weather, is_hourly = false)
    }
}
