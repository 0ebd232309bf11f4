/*
 * Shared view helpers: clicks debounced by one time stamp, and a press animation and haptic tick
 * chosen by the settings. It also covers show and hide, compound-drawable and switch tints, the
 * app language, number rounding and formatting, and drawing the home-screen widget from stored
 * preferences. Settings are read from AppUtils.getPreferenceHolder on each call that needs them.
 * The extension functions call the static helpers.
 */
package app.views

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.util.AppUtils
import app.util.Logger2
import com.gardatix.weather.view.activity.HomeActivity
import store.TextAlignment
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * View helpers shared by the screens: debounced clicks with the press animation, show/hide,
 * compound-drawable tint, app language, number rounding and formatting, and the home-screen widget.
 */
object ViewUtils {
    /** Clicks closer together than this are dropped. */
    private const val CLICK_INTERVAL_MS = 600L

    /**
     * Shared by every view set up through setOnClick, so a click on one view also blocks clicks on
     * any other view for the interval. Starting at minus the interval lets the first click through
     * even at elapsedRealtime 0, since 0 - (-600) = 600.
     */
    private var lastClickTime = -CLICK_INTERVAL_MS

    /** Sets a click listener that ignores repeated clicks within [CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Dropped clicks leave lastClickTime as it was. Clicks at 1000, 1500 and 1700 ms run
            // the action at 1000 and 1700 only.
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                lastClickTime = now
                action(it)
            }
        }
    }

    @JvmName("setClickListenerExt")
    fun View.setClickListener(action: (View) -> Any?) = setOnClick(this, action)

    /** Press feedback: a short shrink-and-back when click animations are on, a tick when touch haptics are on. */
    @JvmStatic
    fun animateClick(view: View) {
        val holder = AppUtils.getPreferenceHolder(view.context)
        if (holder.isTouchHaptics) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        if (holder.isClickAnimation) {
            // The grow back starts from the end action, so a press takes 80 + 80 = 160 ms. Haptics
            // and animation are checked separately, and either can be on alone.
            view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L).withEndAction {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start()
            }.start()
        }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmName("goneExt")
    fun View.gone() = hide(this)

    @JvmName("hideExt")
    fun View.hide() = hide(this)

    @JvmStatic
    fun View.showView() = show(this)

    @JvmStatic
    fun View.hideView() = hide(this)

    /**
     * Kotlin's roundToInt rounds halves up: 2.5 gives 3 and -2.5 gives -2. It throws on NaN.
     */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmName("formatDecimalExt")
    fun Double.formatDecimal(): String = formatNumber(this)

    /** Temperature texts are shown as they are formatted. */
    @JvmName("toDisplayStringExt")
    fun String.toDisplayString(): String = this

    /** At most one decimal, without a trailing ".0": 23.0 gives "23", 10.46 gives "10.5". */
    @JvmStatic
    fun formatNumber(value: Number): String = DecimalFormat("0.#").format(value.toDouble())

    /** Tints the compound drawable of [textView] in the [alignment] slot. */
    @JvmStatic
    fun setDrawableTint(textView: TextView, color: Int, alignment: TextAlignment) {
        // compoundDrawablesRelative is ordered start, top, end, bottom, so these are its indexes 0
        // to 2.
        val index = when (alignment) {
            TextAlignment.START -> 0
            TextAlignment.TOP -> 1
            TextAlignment.END -> 2
        }
        // mutate keeps the tint off other views that share the same drawable. An empty slot is
        // skipped.
        textView.compoundDrawablesRelative[index]?.mutate()?.setTint(color)
    }

    @JvmStatic
    fun TextView.applyTextStyle(color: Int, alignment: TextAlignment) = setDrawableTint(this, color, alignment)

    /** Applies the language [code] (e.g. "en") to the app's resources. */
    @JvmStatic
    fun setLanguage(activity: Activity, code: String?) {
        // A null code falls back to English.
        val locale = Locale.forLanguageTag(code ?: "en")
        // Locale.setDefault changes the default for the whole process, including the DecimalFormat
        // in formatNumber.
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Thumb and track of [switch] in the theme's primary colour when checked, grey otherwise. */
    @JvmStatic
    fun applySwitchTint(switch: SwitchCompat, context: Context) {
        // The checked state must come first. The empty state set matches every state, so if it
        // were listed first it would always win.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val primary = AppUtils.getPreferenceHolder(context).primaryColor
        switch.thumbTintList = ColorStateList(states, intArrayOf(primary, Color.LTGRAY))
        // Alpha 0x80 makes the checked track about half as opaque as the thumb.
        switch.trackTintList = ColorStateList(states, intArrayOf(ColorUtils.setAlphaComponent(primary, 0x80), Color.GRAY))
        switch.setTextColor(AppUtils.getPreferenceHolder(context).textPrimaryColor)
    }

    @JvmStatic
    @JvmName("applySwitchTintTo")
    fun SwitchCompat.applySwitchTint(context: Context) = applySwitchTint(this, context)

    /** Fixes the width of [view] to [width] pixels. */
    @JvmStatic
    fun setWindProgressWidth(view: View, width: Float) {
        val params = view.layoutParams
        // toInt drops the fraction, so 120.7 gives 120 pixels. The view must already have layout
        // params.
        params.width = width.toInt()
        view.layoutParams = params
    }

    @JvmName("setWindProgressWidthExt")
    fun View.setWindProgressWidth(width: Float) = setWindProgressWidth(this, width)

    @JvmStatic
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) =
        updateWidget(context, appWidgetManager, appWidgetId)

    /** Draws the home-screen widget [appWidgetId] from the stored current weather. */
    @JvmStatic
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val holder = AppUtils.getPreferenceHolder(context)
        val prefs = holder.preferences
        val views = RemoteViews(context.packageName, LayoutIds.layout_widget_preview)
        // A missing or unknown icon name gets the cloudy icon.
        views.setImageViewResource(ViewIds.ivWeather, Logger2.iconResource(prefs.getString("weather_icon", "")))
        // The stored whole number is treated as °C, with 0 when it is missing, and converted by
        // the unit setting. For example, 21 gives 69.8 in °F, shown as "69.8°".
        views.setTextViewText(ViewIds.tvTemp, formatNumber(Logger2.convertTemperature(prefs.getInt("current_temp", 0), context)) + "\u00b0")
        views.setTextViewText(ViewIds.tvWeatherType, prefs.getString("weather_type", ""))
        views.setTextViewText(
            ViewIds.tvFeelsLike,
            context.getString(StringIds.feels_like) + " " + formatNumber(Logger2.convertTemperature(prefs.getInt("current_temp_feels_like", 0), context)) + "\u00b0"
        )
        views.setTextViewText(ViewIds.tvTempMax, formatNumber(Logger2.convertTemperature(prefs.getInt("current_temp_max", 0), context)) + "\u00b0")
        views.setTextViewText(ViewIds.tvTempMin, formatNumber(Logger2.convertTemperature(prefs.getInt("current_temp_min", 0), context)) + "\u00b0")
        views.setTextViewText(ViewIds.tvLocationName, holder.selectedPlace)
        val openIntent = Intent(context, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces any task already open with a fresh home screen.
        openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE keeps the sender from changing the intent. Android 12 and later require
        // it or FLAG_MUTABLE.
        views.setOnClickPendingIntent(
            ViewIds.rootLayoutWidget,
            PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE)
        )
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Returns null for text that isn't a valid integer, such as "12a" or "3.5".
     */
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
