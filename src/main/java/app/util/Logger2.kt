package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.resources.StringIds
import app.util2.WeatherUtils
import com.gardatix.weather.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * App-wide helpers: debug log, lazy values, delayed and coroutine work, unit conversions by the
 * unit settings, weather icons and labels, hour and countdown texts.
 *
 * The weather API answers in metric units (°C, km, mb); the conversions turn those values into the
 * unit chosen in the settings.
 */
object Logger2 {
    private const val TAG = "Weather"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Log.d writes straight through, so there is nothing buffered to flush. */
    @JvmStatic
    fun flushNow() {
    }

    /** Runs [action] on the main thread after [delayMillis]. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Any?) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
    }

    @JvmStatic
    fun postDelayed(delayMillis: Long, action: () -> Any?) = runDelayed(delayMillis, action)

    /** Starts [block] in the background (IO dispatcher) and returns at once. */
    @JvmStatic
    fun launch(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { block() }
    }

    /** As [launch]. */
    @JvmStatic
    fun runCoroutine(block: suspend () -> Unit) = launch(block)

    @JvmStatic
    fun launchSafe(block: suspend () -> Unit) = launch(block)

    /** Starts [block] on the main thread and returns at once. */
    @JvmStatic
    fun launchOnMain(block: suspend () -> Unit) {
        MainScope().launch { block() }
    }

    /** Runs [block] and blocks the calling thread until it is done. */
    @JvmStatic
    fun runBlocking(block: suspend () -> Unit) {
        kotlinx.coroutines.runBlocking { block() }
    }

    /** Runs [block] on the Default dispatcher and resumes when it is done. */
    suspend fun loadFirst(block: () -> Any?) {
        withContext(Dispatchers.Default) { block() }
    }

    /** Runs [block] on the main thread and resumes when it is done. */
    suspend fun runAndAwait(block: () -> Any?) {
        withContext(Dispatchers.Main) { block() }
    }

    /** The second stage of a screen's load: as [runAndAwait]. */
    suspend fun loadSecond(block: () -> Any?) = runAndAwait(block)

    /** °C to the temperature unit setting ("°C" or "°F"). */
    @JvmStatic
    fun convertTemperature(celsius: Number, context: Context): Double {
        val value = celsius.toDouble()
        return if (AppUtils.getPreferenceHolder(context).temperatureUnit == "°F") value * 9 / 5 + 32 else value
    }

    /** The converted temperature as a whole number text, e.g. "23". */
    @JvmStatic
    fun formatTemperature(celsius: Double, context: Context): String =
        convertTemperature(celsius, context).roundToInt().toString()

    /** km to the distance unit setting (km, or miles for any other value). */
    @JvmStatic
    fun convertVisibility(km: Double, context: Context): Double =
        if (AppUtils.getPreferenceHolder(context).visibilityUnit == "km") km else km / 1.609344

    /** mb (hPa) to the pressure unit setting: kPa divides by 10, the others are mb/hPa. */
    @JvmStatic
    fun convertPressure(mb: Double, context: Context): Double =
        if (AppUtils.getPreferenceHolder(context).pressureUnit == "kPa") mb / 10 else mb

    /** Hour of day as shown by the time format setting: 1–12 on the 12-hour clock, "00"–"23" otherwise. */
    @JvmStatic
    fun formatHour(hourOfDay: Int, context: Context): String {
        return if (AppUtils.getPreferenceHolder(context).isTwelveHourClock) {
            (if (hourOfDay % 12 == 0) 12 else hourOfDay % 12).toString()
        } else {
            String.format("%02d", hourOfDay)
        }
    }

    /**
     * Time left until sunset ([toSunset]) or until sunrise, from now in the place's time zone, as
     * hours and minutes, e.g. "5h 07m".
     */
    @JvmStatic
    fun formatSunTime(context: Context, sunriseMillis: Long, sunsetMillis: Long, toSunset: Boolean): String {
        val left = ((if (toSunset) sunsetMillis else sunriseMillis) - WeatherUtils.nowMillis()).coerceAtLeast(0L)
        val minutes = left / 60000
        return String.format("%dh %02dm", minutes / 60, minutes % 60)
    }

    /** "Snow" when the precipitation types (a JSON list) name snow, otherwise "Rain". */
    @JvmStatic
    fun getPrecipTypeLabel(context: Context, preciptype: String?): String =
        context.getString(if (preciptype != null && preciptype.contains("snow")) StringIds.snow else StringIds.rain)

    /** Drawable for an icons2 weather icon name; unknown names get the cloudy icon. */
    @JvmStatic
    fun getIconRes(icon: String?): Int = iconResource(icon)

    @JvmStatic
    fun iconResource(icon: String?): Int = when (icon) {
        "clear-day" -> R.drawable.ic_w_clear_day
        "clear-night" -> R.drawable.ic_w_clear_night
        "partly-cloudy-day" -> R.drawable.ic_w_partly_cloudy_day
        "partly-cloudy-night" -> R.drawable.ic_w_partly_cloudy_night
        "rain" -> R.drawable.ic_w_rain
        "snow" -> R.drawable.ic_w_snow
        "wind" -> R.drawable.ic_w_wind
        "fog" -> R.drawable.ic_w_fog
        "showers-day" -> R.drawable.ic_w_showers_day
        "showers-night" -> R.drawable.ic_w_showers_night
        "thunder-rain" -> R.drawable.ic_w_thunder_rain
        "thunder-showers-day" -> R.drawable.ic_w_thunder_showers_day
        "thunder-showers-night" -> R.drawable.ic_w_thunder_showers_night
        "snow-showers-day" -> R.drawable.ic_w_snow_showers_day
        "snow-showers-night" -> R.drawable.ic_w_snow_showers_night
        else -> R.drawable.ic_w_cloudy
    }

    // Other names the callers use; each hands on to the one above.
    @JvmStatic
    fun logDebug(message: String) = log(message)

    @JvmStatic
    fun convertTemp(celsius: Number, context: Context): Double = convertTemperature(celsius, context)

    @JvmStatic
    fun convertDistance(km: Double, context: Context): Double = convertVisibility(km, context)

    @JvmStatic
    fun formatHourLabel(hourOfDay: Int, context: Context): String = formatHour(hourOfDay, context)

    @JvmStatic
    fun formatDaylight(context: Context, sunriseMillis: Long, sunsetMillis: Long, toSunset: Boolean): String =
        formatSunTime(context, sunriseMillis, sunsetMillis, toSunset)

    @JvmStatic
    fun precipTypeLabel(context: Context, preciptype: String?): String = getPrecipTypeLabel(context, preciptype)

    @JvmStatic
    fun getPrecipLabel(context: Context, preciptype: String?): String = getPrecipTypeLabel(context, preciptype)

    @JvmStatic
    fun getIconResource(icon: String?): Int = iconResource(icon)
    @JvmStatic
    fun iconRes(icon: String?): Int = iconResource(icon)

    @JvmStatic
    fun iconResourceFromName(icon: String?): Int = iconResource(icon)
}
