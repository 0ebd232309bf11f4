/*
 * Checks the settings and themes screens under Robolectric by clicking their views and reading
 * back the app's SharedPreferences and the views of the affected screens. Unlike the fetch tests,
 * it runs on the default application. Only the units test starts a LocalWeatherServer and points
 * the app at it; it stops the server and clears the property in a finally block. Each tap goes
 * through ScreenTestSupport.click, which idles the main looper for a second afterwards. setUp
 * rewinds the static click timestamp, so the first tap of a test is not taken as a repeat.
 */
package com.gardatix.weather.view.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorIds
import app.util.AppUtils
import com.gardatix.weather.MyApplication
import com.gardatix.weather.R
import com.gardatix.weather.stubs.LocalWeatherServer
import data.WeatherStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.gardatix.weather.view.activity.ScreenTestSupport.click
import com.gardatix.weather.view.activity.ScreenTestSupport.resetClickGuard
import java.time.Clock
import java.time.Duration
import kotlin.math.roundToInt

/** Settings (units, switches, language row) and the colour themes, seen where the app shows them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The raw SharedPreferences, because these tests read keys by name rather than through holder
     * properties.
     */
    private val prefs get() = AppUtils.getPreferenceHolder(app).preferences

    @Before
    fun setUp() {
        resetClickGuard()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the controller rather than the activity, so the theme test can pause and resume the
     * same screen.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup()

    @Test
    fun unitsChosenInSettingsAreTheOnesHomeShows() {
        val settings = settings().get()
        // Selects Fahrenheit, miles and kilopascals; the second of idle time after each click
        // keeps the next chip from being dropped by the repeat-click guard.
        for (chip in listOf(R.id.chipF, R.id.chipMile, R.id.chipKPa)) click(settings.findViewById(chip)!!)

        // Home against the local server, for the place chosen before.
        ShadowChoreographer.setPaused(true)
        val server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        try {
            System.setProperty("weather.server", server.root())
            MyApplication.WEATHER_BASE_URL = server.root() + "timeline/"
            MyApplication.API_KEY = "weather-key"
            // A last fetch time of zero is older than any cache window, so Home fetches from the
            // server instead of reusing stored weather.
            WeatherStore.lastFetchTime = 0L
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Reports the active network as validated before Home starts, as the other screen
            // tests do.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            // Keeps the notification panel off and the update dialog from showing while Home
            // loads.
            prefs.edit().putBoolean("pref_is_notification_panel_on", false).putBoolean("pref_show_app_update_dialog", false).commit()
            AppUtils.getPreferenceHolder(app).selectedPlace = "London"
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val end = System.currentTimeMillis() + 20000
            // Polls for up to 20 s and advances 50 ms of looper time each round so timed
            // main-thread work also runs. On timeout the loop simply ends, and the asserts below
            // fail.
            while (home.binding.tvTitle.text.toString() != "London" && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            val now = WeatherStore.currentConditions
            // Worked example: 20 °C stored gives 20 * 9 / 5 + 32 = 68, so tvDate must read "68°".
            assertEquals("${(now.temp * 9 / 5 + 32).roundToInt()}°", home.binding.tvDate.text.toString())
            // stored in °C, as the widget and the notification convert what they read
            assertEquals(now.temp.roundToInt(), prefs.getInt("current_temp", -99))
            // Visibility is stored in kilometres: 16 km / 1.609344 = 9.94, shown as "10 mi".
            assertEquals("${(now.visibility / 1.609344).roundToInt()} mi", home.binding.tvBadge.text.toString())
            // Pressure is stored in hectopascals: 1013 / 10 = 101.3, which rounds to "101 kPa".
            assertEquals("${(now.pressure / 10).roundToInt()} kPa", home.binding.tvHighTemp.text.toString())
        } finally {
            server.stop()
            // Clearing the property keeps this test's server root from carrying over to later
            // tests in the same JVM.
            System.clearProperty("weather.server")
        }
    }

    @Test
    fun theNotificationSwitchAsksForThePermissionAndShowsOrCancelsTheNotification() {
        // Granted up front so that turning the switch on needs no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val settings = settings().get()
        val switch = settings.findViewById<View>(R.id.switchNotification)!!

        click(switch)
        assertFalse(prefs.getBoolean("pref_is_notification_panel_on", true))
        // 1312 is the id of the app's ongoing weather notification, also read in WidgetTest.
        assertTrue(notifications.activeNotifications.none { it.id == 1312 })

        // The permission is held already, so Dexter answers at once.
        click(switch)
        assertTrue(prefs.getBoolean("pref_is_notification_panel_on", false))
        assertTrue(notifications.activeNotifications.any { it.id == 1312 })
    }

    @Test
    fun theLanguageRowLeadsToTheLanguageScreenAndBackToHomeInThatLanguage() {
        prefs.edit().putBoolean("pref_is_language_screen_completed", true).commit()
        val settings = settings().get()
        click(settings.findViewById(R.id.tvLanguage)!!)
        // Built from the intent that settings started, so the language screen gets exactly the
        // extras settings sent.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rvLanguages)!!
        list.measure(0, 0)
        // A RecyclerView creates item holders only after layout, and a 5000-pixel height lays out
        // enough rows for position 12 to have a holder.
        list.layout(0, 0, 1080, 5000)
        click(list.findViewHolderForAdapterPosition(12)!!.itemView)
        click(language.findViewById(R.id.tvMoreInfo)!!)
        // Position 12 must therefore be the Spanish row.
        assertEquals("es", prefs.getString("pref_language_code", null))
        val home = shadowOf(language).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // CLEAR_TASK removes the old screens, so no screen in the previous language remains behind
        // Home.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The default locale is JVM-wide state shared with later tests, so it is set back here.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH)
    }

    @Test
    fun aChosenThemeRecoloursTheScreensAndTheDynamicSwitchLocksTheChoice() {
        val settingsController = settings()
        val background = settingsController.get().binding.contentLayout
        assertEquals(ContextCompat.getColor(app, ColorIds.gray_bg), (background.background as ColorDrawable).color)
        // Before any choice, the screen shows the gray theme's background and title colours.
        assertEquals(ContextCompat.getColor(app, ColorIds.gray_primary), settingsController.get().binding.toolbar.tvTitle.currentTextColor)

        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        click(themes.findViewById(R.id.layoutOrange)!!)
        // Tapping the orange layout stores theme number 2.
        assertEquals(2, prefs.getInt("current_theme", 0))
        click(themes.findViewById(R.id.switchDynamicTheme)!!)
        assertTrue(prefs.getBoolean("pref_is_dynamic_theme_on", false))
        // With the dynamic theme on, the theme choices are disabled; the sky layout is checked as
        // one of them.
        assertFalse(themes.findViewById<View>(R.id.layoutSky)!!.isEnabled)

        // Back on the screen below, it takes the new theme's colours.
        settingsController.pause().resume()
        // Idling lets work posted during resume run before the colour is read.
        idle()
        // background is the view captured before the change; the same view now carries the orange
        // background.
        assertEquals(ContextCompat.getColor(app, ColorIds.orange_bg), (background.background as ColorDrawable).color)
    }
}
