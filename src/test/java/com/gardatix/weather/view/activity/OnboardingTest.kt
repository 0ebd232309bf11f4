/*
 * Walks a new user's onboarding one screen at a time: each test builds a single activity directly
 * and checks the preferences it writes and the intent it starts. Preferences link the steps,
 * because the intro, language and selected-place values written by one step decide where
 * SplashActivity sends the next launch. Work that leaves the main thread, such as storing the
 * Remote Config defaults or the place search, is waited for with waitUntil. That helper idles the
 * main looper between 50 ms sleeps for up to a minute. RecyclerView rows are laid out by hand
 * before clicking, and clicks go through ScreenTestSupport, whose guard is reset before each test.
 */
package com.gardatix.weather.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.gardatix.weather.view.activity.ScreenTestSupport.click
import com.gardatix.weather.view.activity.ScreenTestSupport.resetClickGuard
import java.time.Clock
import java.time.Duration
import java.util.Locale

/** A new user's way from the app's start through intro, language and the home place to Home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppUtils.getPreferenceHolder(app).preferences

    @Before
    fun setUp() {
        resetClickGuard()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(done())
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 1080 by 5000 makes the RecyclerView bind its rows; without a
        // layout findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun setOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; other view types
     * give null.
     */
    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun appStartAppliesTheStoredThemeAndStoresTheRemoteConfigDefaults() {
        // MyApplication (the manifest's) has run: the theme setter stored the default theme, day mode is
        // set, and the Remote Config fetch, which cannot reach Firebase here, stores the XML defaults.
        assertTrue(app is MyApplication)
        // The default of 0 makes a missing theme key fail.
        assertEquals(3, prefs.getInt("current_theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The privacy key marks the point where the defaults have been stored, so the other keys
        // are read only after it appears.
        waitUntil { prefs.contains("pref_privacy_policy") }
        assertEquals("feedback@example.com", prefs.getString("pref_review_email", null))
        assertEquals("3", prefs.getString("pref_app_update_version", null))
        assertEquals("", prefs.getString("pref_redirect_link", null))
        assertFalse(prefs.getBoolean("pref_show_app_update_dialog", true))
    }

    @Test
    fun splashOpensTheFirstStepNotYetDone() {
        // Builds a fresh splash on each call, runs 1.5 s of looper time so it moves on and
        // finishes, and returns the class it started.
        fun afterSplash(): String {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue(splash.isFinishing)
            return started(splash).component!!.className
        }
        assertEquals(IntroActivity::class.java.name, afterSplash())
        // Each step's flag is set in turn, so the splash skips ahead to the first step still
        // undone.
        prefs.edit().putBoolean("pref_is_intro_completed", true).commit()
        assertEquals(LanguageActivity::class.java.name, afterSplash())
        prefs.edit().putBoolean("pref_is_language_screen_completed", true).commit()
        assertEquals(SelectLocationActivity::class.java.name, afterSplash())
        // Once a place is selected, the splash goes to Home.
        AppUtils.getPreferenceHolder(app).selectedPlace = "Paris"
        assertEquals(HomeActivity::class.java.name, afterSplash())
        // Four splash launches in this test, and the stored open count reads 4.
        assertEquals(4, prefs.getInt("pref_open_count", 0))
    }

    @Test
    fun introConsentEnablesNextWhichRecordsTheIntroAndOpensTheLanguageStep() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next = intro.findViewById<View>(R.id.btnNext)!!
        // Next stays disabled until the privacy checkbox is ticked.
        assertFalse(next.isEnabled)
        click(intro.findViewById(R.id.chkPrivacyPolicy)!!)
        assertTrue(next.isEnabled)
        click(next)
        assertTrue(prefs.getBoolean("pref_is_intro_completed", false))
        assertEquals(LanguageActivity::class.java.name, started(intro).component!!.className)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun theChosenLanguageIsAppliedAndStoredThenTheLocationStepOpens() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.rvLanguages)!!
        // 14 languages; position 3 is French, as the stored code and name confirm.
        assertEquals(14, list.adapter!!.itemCount)
        // The row only picks the language; tvMoreInfo confirms it, applies the locale and opens
        // the next step.
        click(row(list, 3))
        click(language.findViewById(R.id.tvMoreInfo)!!)
        assertEquals("fr", prefs.getString("pref_language_code", null))
        assertEquals("French", prefs.getString("pref_language", null))
        assertEquals("fr", Locale.getDefault().language)
        assertTrue(AppUtils.getPreferenceHolder(app).isLanguageScreenCompleted)
        assertEquals(SelectLocationActivity::class.java.name, started(language).component!!.className)
        // The default locale is JVM-wide, so it is set back to English for the tests that follow.
        Locale.setDefault(Locale.ENGLISH)
    }

    @Test
    fun theDetectedLocationBecomesTheHomePlaceOnceLocationIsOn() {
        setOnline()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        // GPS is reported off first, so the first detect takes the location-disabled path.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = Robolectric.buildActivity(SelectLocationActivity::class.java).setup().get()
        fun detect() {
            // The permission is held already, so Dexter answers at once.
            click(activity.findViewById(R.id.btnDetectLocation)!!)
        }

        // Location off: the sheet offers the system's location settings.
        detect()
        val sheet = activity.supportFragmentManager.fragments.single()
        click(textView(sheet.requireView(), activity.getString(StringIds.settings))!!)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(activity).action)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS on, this fix given the current time is what the second detect stores, as
        // latitude and longitude joined by a comma.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.85
            longitude = 2.35
            time = System.currentTimeMillis()
        })
        detect()
        assertEquals("48.85,2.35", AppUtils.getPreferenceHolder(app).selectedPlace)
        assertEquals(HomeActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun aSearchedPlaceTappedAndConfirmedBecomesTheHomePlace() {
        val server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        try {
            // The search client is pointed at this server's root and key before the activity is
            // built.
            MyApplication.SEARCH_PLACE_BASE_URL = server.root()
            MyApplication.SEARCH_PLACE_API_KEY = "search-key"
            setOnline()
            val activity = Robolectric.buildActivity(ChooseManualLocationActivity::class.java).setup().get()
            val done = activity.findViewById<View>(R.id.tvMoreInfo)!!
            val search = activity.findViewById<EditText>(R.id.searchBar)!!
            val popular = activity.findViewById<RecyclerView>(R.id.rvPopularPlaces)!!
            val searched = activity.findViewById<RecyclerView>(R.id.rvSearchedPlaces)!!
            // Nothing is chosen yet, so Done is not offered.
            assertEquals(View.GONE, done.visibility)
            // With an empty search box, the popular list shows every place from
            // WeatherStore.getPopularPlaces.
            assertEquals(WeatherStore.getPopularPlaces().size, popular.adapter!!.itemCount)

            // A popular place matches: the list is filtered, nothing is asked of the server.
            search.setText("par")
            assertEquals(1, popular.adapter!!.itemCount)
            // Anything else is asked of the place API.
            search.setText("Madrid")
            // The API answer arrives off the main thread, so the searched list is polled until it
            // has a row.
            waitUntil { searched.adapter!!.itemCount > 0 }
            click(row(searched, 0))
            // Done becomes visible only once a row has been tapped.
            assertEquals(View.VISIBLE, done.visibility)
            click(done)
            assertEquals("Madrid", AppUtils.getPreferenceHolder(app).selectedPlace)
            assertEquals(HomeActivity::class.java.name, started(activity).component!!.className)
        } finally {
            // Stopped in finally, so the server goes down even when an assertion fails.
            server.stop()
        }
    }
}
