/*
 * Each stored setting is a property whose getter reads the SharedPreferences file when called and
 * whose setter writes one key with apply(). A write is visible to later reads at once, and the
 * disk write happens in the background. Many names, properties and functions alike, hand on to a
 * few keys: selected_place, time_format, pref_is_notification_panel_on and
 * pref_is_language_screen_completed. The colours keep no state of their own: each read looks up
 * current_theme and resolves a palette role through pick, so a theme change needs no call in
 * between.
 */
package app.wrapper

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import app.resources.ColorIds

/**
 * The one holder over the app's SharedPreferences: the stored settings and state under their keys,
 * and the colours of the stored theme (`current_theme` 1..5: sky, orange, gray, blue, dark blue).
 */
class PreferenceHolder(@JvmField val context: Context) {

    /**
     * The file is named after the package plus "_preferences" and opened in private mode. That is
     * the same file the platform's default SharedPreferences for this package uses, so values
     * written through that default are read here too.
     */
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)


    /** The home place: the place string sent to the weather API, which echoes it as `address`. */
    var selectedPlace: String?
        get() = preferences.getString("selected_place", "")
        set(value) = preferences.edit().putString("selected_place", value).apply()

    /**
     * These functions read and write selected_place, as do locationCode, selectedPlaceAddress,
     * currentAddress and setters such as setCity. A write through any of them changes what every
     * other one returns, and the getter gives "" when the key has never been written.
     */
    fun selectedPlace(): String? = selectedPlace
    fun selectedItem(): String? = selectedPlace
    fun saveLocation(location: String?) {
        selectedPlace = location
    }
    /** [selectedPlace] under the name the splash routing reads it by. */
    var locationCode: String?
        get() = selectedPlace
        set(value) { selectedPlace = value }

    /** [selectedPlace] under the name the notification reads it by. */
    fun getLocationName(): String? = selectedPlace
    fun savedCity(): String? = selectedPlace

    /** [selectedPlace] under the name the fetch writes the answered address with. */
    var selectedPlaceAddress: String?
        get() = selectedPlace
        set(value) {
            selectedPlace = value
        }

    /**
     * Holds 0 until a value is stored by this setter or by setLastApiHitTime; the unit is whatever
     * the caller passes.
     */
    var lastUpdate: Long
        get() = preferences.getLong("last_updated", 0L)
        set(value) = preferences.edit().putLong("last_updated", value).apply()

    fun setLastApiHitTime(time: Long) {
        lastUpdate = time
    }

    /**
     * Read-only here and false until the key is written; hasLanguage and isOnboardingDone return
     * this same value.
     */
    val isLanguageScreenCompleted: Boolean
        get() = preferences.getBoolean("pref_is_language_screen_completed", false)

    val hasLanguage: Boolean
        get() = isLanguageScreenCompleted

    val isOnboardingDone: Boolean
        get() = isLanguageScreenCompleted

    /**
     * True when the key is absent; setNotificationsEnabled writes the same key.
     */
    var isNotificationOn: Boolean
        get() = preferences.getBoolean("pref_is_notification_panel_on", true)
        set(value) = preferences.edit().putBoolean("pref_is_notification_panel_on", value).apply()

    /** Whether the notification 1312 is shown now; not stored. */
    var isNotificationActive: Boolean = false

    /**
     * When their keys are absent, haptics default to off and click animation (the next property)
     * defaults to on.
     */
    var isTouchHaptics: Boolean
        get() = preferences.getBoolean("pref_is_touch_haptics", false)
        set(value) = preferences.edit().putBoolean("pref_is_touch_haptics", value).apply()

    var isClickAnimation: Boolean
        get() = preferences.getBoolean("pref_is_click_animation", true)
        set(value) = preferences.edit().putBoolean("pref_is_click_animation", value).apply()

    /**
     * This class only writes pref_is_dynamic_theme_on and has no getter for it; the colours below
     * depend on current_theme alone.
     */
    fun setDynamicTheme(isEnabled: Boolean) {
        preferences.edit().putBoolean("pref_is_dynamic_theme_on", isEnabled).apply()
    }

    /** "°C" or "°F". */
    var temperatureUnit: String
        get() = preferences.getString("temp_unit", "°C")!!
        set(value) = preferences.edit().putString("temp_unit", value).apply()

    /** "km", or miles for any other value. */
    var visibilityUnit: String
        get() = preferences.getString("distance_unit", "km")!!
        set(value) = preferences.edit().putString("distance_unit", value).apply()

    /**
     * Defaults to "mbar" when unset. The !! on these unit getters does not fire for a missing key,
     * because getString then returns the non-null default it was given.
     */
    var pressureUnit: String
        get() = preferences.getString("pressure_unit", "mbar")!!
        set(value) = preferences.edit().putString("pressure_unit", value).apply()

    /** "km/h" or "mi/h". */
    var speedUnit: String
        get() = preferences.getString("speed_unit", "km/h")!!
        set(value) = preferences.edit().putString("speed_unit", value).apply()

    var depthUnit: String
        get() = preferences.getString("depth_unit", "mm")!!
        set(value) = preferences.edit().putString("depth_unit", value).apply()

    /**
     * A boolean stored under time_format, true when absent.
     */
    var isTwelveHourClock: Boolean
        get() = preferences.getBoolean("time_format", true)
        set(value) = preferences.edit().putBoolean("time_format", value).apply()

    /**
     * Each of these three functions returns the time_format flag unchanged; so does
     * is12HourFormat, whose setter writes that flag.
     */
    fun isTwelveHour(): Boolean = isTwelveHourClock
    fun showPrecipitation(): Boolean = isTwelveHourClock
    fun isAmPmFormat(): Boolean = isTwelveHourClock

    var is12HourFormat: Boolean
        get() = isTwelveHourClock
        set(value) {
            isTwelveHourClock = value
        }

    /**
     * An absent key gives 3, and any value other than 1, 2, 4 and 5 falls to the gray branch of
     * pick. For example, 0 or 6 picks gray and counts as dark, since isDark excludes only 1 and 2.
     */
    private val currentTheme: Int
        get() = preferences.getInt("current_theme", 3)

    /** Themes 1 and 2 (sky, orange) are the light ones. */
    val isDark: Boolean
        get() = currentTheme != 1 && currentTheme != 2

    /**
     * True for theme 2 alone; theme 1 is also light but is not yellow.
     */
    val isYellowTheme: Boolean
        get() = currentTheme == 2

    /**
     * Resolves the chosen resource with ContextCompat.getColor on every call, so it returns a
     * colour int, not a resource id, and a new current_theme shows on the next read. For example,
     * current_theme 4 selects the blue argument, so primary becomes the colour of
     * ColorIds.blue_primary.
     */
    private fun pick(sky: Int, orange: Int, gray: Int, blue: Int, darkBlue: Int): Int =
        ContextCompat.getColor(
            context,
            when (currentTheme) {
                1 -> sky
                2 -> orange
                4 -> blue
                5 -> darkBlue
                else -> gray
            }
        )

    /**
     * Seven palette roles. Every public colour property and function of this class returns one of
     * them, so adding a colour name means choosing one of these roles.
     */
    private val primary: Int
        get() = pick(ColorIds.sky_primary, ColorIds.orange_primary, ColorIds.gray_primary, ColorIds.blue_primary, ColorIds.dark_blue_primary)
    private val bg: Int
        get() = pick(ColorIds.sky_bg, ColorIds.orange_bg, ColorIds.gray_bg, ColorIds.blue_bg, ColorIds.dark_blue_bg)
    private val window: Int
        get() = pick(ColorIds.sky_window, ColorIds.orange_window, ColorIds.gray_window, ColorIds.blue_window, ColorIds.dark_blue_window)
    private val stroke: Int
        get() = pick(ColorIds.sky_stroke, ColorIds.orange_stroke, ColorIds.gray_stroke, ColorIds.blue_stroke, ColorIds.dark_blue_stroke)
    private val textPrimary: Int
        get() = pick(ColorIds.sky_text_primary, ColorIds.orange_text_primary, ColorIds.gray_text_primary, ColorIds.blue_text_primary, ColorIds.dark_blue_text_primary)
    private val textSecondary: Int
        get() = pick(ColorIds.sky_text_secondary, ColorIds.orange_text_secondary, ColorIds.gray_text_secondary, ColorIds.blue_text_secondary, ColorIds.dark_blue_text_secondary)
    private val surface: Int
        get() = pick(ColorIds.sky_surface, ColorIds.orange_surface, ColorIds.gray_surface, ColorIds.blue_surface, ColorIds.dark_blue_surface)

    /**
     * These nine names share the primary role and change together with the theme.
     */
    val primaryColor: Int get() = primary
    val accentColor: Int get() = primary
    val highlightColor: Int get() = primary
    val selectedTint: Int get() = primary
    val progressColor: Int get() = primary
    val tempMinColor: Int get() = primary
    val tempMaxColor: Int get() = primary
    val sunriseColor: Int get() = primary
    val sunsetColor: Int get() = primary
    val backgroundColor: Int get() = bg

    /**
     * windowColor is the one name for the window role.
     */
    val windowColor: Int get() = window
    val surfaceColor: Int get() = surface
    val cardColor: Int get() = surface
    /** The selected place's badge in the drawer list, on the faint primary wash of its row. */
    val backgroundTint: Int get() = primary
    /**
     * The stroke-role names; shadowColor also resolves to the theme's stroke colour.
     */
    val strokeColor: Int get() = stroke
    val outlineColor: Int get() = stroke
    val dividerColor: Int get() = stroke
    val trackColor: Int get() = stroke
    val shadowColor: Int get() = stroke
    val textPrimaryColor: Int get() = textPrimary
    val headerColor: Int get() = textPrimary
    val tempColor: Int get() = textPrimary
    val textSecondaryColor: Int get() = textSecondary
    val dimColor: Int get() = textSecondary
    val secondaryColor: Int get() = textSecondary
    /** The theme screen's background (its binding paints the root with it). */
    val tertiaryColor: Int get() = bg
    val tertiaryTextColor: Int get() = textSecondary
    val tertiaryIconColor: Int get() = textSecondary
    val iconColor: Int get() = textSecondary
    val iconTintColor: Int get() = textSecondary
    val forecastWeatherColor: Int get() = textSecondary
    val pressureColor: Int get() = textSecondary
    val frontColor: Int get() = textPrimary
    val sunColor: Int get() = primary
    val longitudeColor: Int get() = textPrimary
    /** The place preview's background (its binding paints the root with it). */
    val latitudeColor: Int get() = bg
    val cloudColor: Int get() = textSecondary

    // Other names the callers use; each hands on to the one storage above.

    fun selectedAddress(): String? = selectedPlace

    var currentAddress: String?
        get() = selectedPlace
        set(value) {
            selectedPlace = value
        }

    /**
     * Writes the query into selected_place, so afterwards every selectedPlace alias returns the
     * query instead of the earlier place.
     */
    fun saveSearchQuery(query: String?) {
        selectedPlace = query
    }

    fun setCity(city: String?) {
        selectedPlace = city
    }

    /**
     * Writes the same key as isNotificationOn.
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        isNotificationOn = enabled
    }

    /**
     * Function forms of the unit properties; distanceUnit() returns visibilityUnit, which is
     * stored under distance_unit.
     */
    fun temperatureUnit(): String = temperatureUnit

    fun distanceUnit(): String = visibilityUnit

    fun pressureUnit(): String = pressureUnit


    fun accentColor(): Int = accentColor

    fun cardColor(): Int = cardColor

    fun shadowColor(): Int = shadowColor

    // The same colours under the names the screens and adapters call them by.
    val primaryIconColor: Int get() = iconColor
    val primaryTextColor: Int get() = textPrimaryColor
    val secondaryTextColor: Int get() = textSecondaryColor
    val textColor: Int get() = textPrimaryColor
    /**
     * The property isYellowTheme already compiles to a JVM getter named isYellowTheme(), so this
     * function takes the JVM name isYellowThemeNow to avoid a clashing signature. Kotlin callers
     * still write isYellowTheme(); Java callers use isYellowThemeNow().
     */
    @JvmName("isYellowThemeNow")
    fun isYellowTheme(): Boolean = isYellowTheme
    fun iconColor(): Int = iconColor
    fun iconTintColor(): Int = iconTintColor
    fun tintColor(): Int = iconTintColor
    fun iconTint(): Int = iconTintColor
    fun textColor(): Int = textPrimaryColor
    fun textPrimary(): Int = textPrimaryColor
    fun secondaryTextColor(): Int = textSecondaryColor
    fun textSecondary(): Int = textSecondaryColor
    fun headerColor(): Int = headerColor
    fun tempColor(): Int = tempColor
    fun tempMinColor(): Int = tempMinColor
    fun tempMaxColor(): Int = tempMaxColor
    fun highlightColor(): Int = highlightColor
    fun dimColor(): Int = dimColor
    fun backgroundTint(): Int = backgroundTint
    fun selectedTint(): Int = selectedTint
    fun strokeTint(): Int = strokeColor
    fun forecastWeatherColor(): Int = forecastWeatherColor
    fun pressureColor(): Int = pressureColor
    fun frontColor(): Int = frontColor
    fun sunColor(): Int = sunColor
    fun longitudeColor(): Int = longitudeColor
    fun latitudeColor(): Int = latitudeColor
    fun cloudColor(): Int = cloudColor


    val detailEdgeLabel: Int get() = textSecondaryColor
    /**
     * Function forms of three colour properties, each resolved afresh from current_theme on every
     * call.
     */
    fun primaryColor(): Int = primaryColor
    fun backgroundColor(): Int = backgroundColor
    fun sunriseColor(): Int = sunriseColor

    /** The theme colours are read from `current_theme` on each call, so there is nothing to sync. */
    fun syncDefaults() {
    }
}
