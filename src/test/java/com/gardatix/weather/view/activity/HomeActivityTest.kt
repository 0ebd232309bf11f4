/*
 * Runs HomeActivity against a fresh LocalWeatherServer for each test. Before the activity is
 * built, setUp points the app's base URL and key at that server, clears the fetch time, reports a
 * validated network and stores the onboarding preferences; tearDown stops the server and clears
 * shared state. Results reach the screen from background work, so waitUntil alternates real sleeps
 * with main-looper time until a condition holds, and pace advances one more second after clicks.
 * Tests compare the screen, preferences and started intents with the same server's model. Others
 * swap a fake update manager into Home or post an event to ViewModelHolder.
 */
package com.gardatix.weather.view.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.LogoUpdateBinding
import app.dialogs.BaseWeatherActivity
import app.resources.StringIds
import app.resources.ViewIds
import app.util.AppUtils
import app.weather.data.ViewModelHolder
import app.weather.dialog.RatingBottomSheetFragment
import app.weather.dialog.WeatherInfoSheet
import app.weather.ui.HomeClickHandler
import app.weather.ui.SuccessListenerAdapter
import com.gardatix.weather.MyApplication
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.stubs.LocalWeatherServer
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import data.WeatherStore
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Home against the local server of stubs/server: the chosen place's weather, refresh, the drawer,
 * exit and rating, the in-app update, the forced-update screen, the redirect dialog and the detail
 * sheets.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: LocalWeatherServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppUtils.getPreferenceHolder(app).preferences

    @Before
    fun setUp() {
        // The sun ring's icon turns forever: frames follow the clock, as on a phone.
        ShadowChoreographer.setPaused(true)
        ScreenTestSupport.resetClickGuard()
        // The server is given the same weather key that setUp puts in MyApplication.API_KEY, so
        // the app's requests carry the key it expects.
        server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        System.setProperty("weather.server", server.root())
        MyApplication.WEATHER_BASE_URL = server.root() + "timeline/"
        MyApplication.API_KEY = "weather-key"
        // WeatherStore is shared by every test in the JVM, so its fetch time is reset here and
        // again before a refresh.
        WeatherStore.lastFetchTime = 0L
        // Online means a validated network; offlineTheNoConnectionMessageShows switches it off
        // again.
        setOnline(true)
        // commit writes at once, so the values are in place before the activity reads them. These
        // flags mark both onboarding steps done and switch the notification panel and update
        // dialog off; a test that needs the dialog turns it back on.
        prefs.edit().putBoolean("pref_is_intro_completed", true).putBoolean("pref_is_language_screen_completed", true)
            .putBoolean("pref_is_notification_panel_on", false).putBoolean("pref_show_app_update_dialog", false).commit()
        AppUtils.getPreferenceHolder(app).selectedPlace = "London"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.server")
        // The LiveData lives on ViewModelHolder rather than on an activity, so an event posted in
        // one test would otherwise still be there in the next.
        ViewModelHolder.liveData.value = null
    }

    private fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Without NET_CAPABILITY_VALIDATED the active network's capabilities are empty, which is
        // how offline is set up.
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the background fetch and Room run while the main looper moves on. */
    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after 15 s of wall time; each turn sleeps 20 ms for background threads and runs
        // 50 ms of main-looper time, then the final assert reports a timeout.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(condition())
    }

    private fun pace() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun loadedHome(place: String = "London"): HomeActivity = startHome().also { home ->
        waitUntil { home.binding.tvTitle.text.toString() == place && home.dailyWeatherHomeAdapter.itemCount > 0 && home.hourlyWeatherHomeAdapter.itemCount > 0 }
        pace()
    }

    /**
     * Collects every TextView's text depth-first into out, which is shared across the recursion.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun clickable(v: View): View? {
        // Returns the first view with a click listener in depth-first order, or null if there is
        // none.
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun homeShowsTheChosenPlacesWeatherComputedByTheServer() {
        val home = loadedHome()
        val model = server.weather("London")
        val current = model["currentConditions"] as Map<String, Any>
        // The current temp is rounded and followed by a degree sign, e.g. 12.6 gives 13°.
        assertEquals("${(current["temp"] as Double).roundToInt()}°", home.binding.tvDate.text.toString())
        assertEquals(current["conditions"], home.binding.tvFooter.text.toString())
        val days = model["days"] as List<Map<String, Any>>
        assertEquals("${(days[0]["tempmax"] as Double).roundToInt()}°", home.binding.tvClock.text.toString())
        assertEquals("${(days[0]["tempmin"] as Double).roundToInt()}°", home.binding.tvRainChance.text.toString())
        // each value is drawn in a colour of its own on the panel behind it
        val panel = home.binding.panelTop.backgroundTintList!!.defaultColor
        for (value in listOf(home.binding.tvDate, home.binding.tvFooter, home.binding.tvClock, home.binding.tvRainChance)) {
            assertTrue(Color.alpha(value.currentTextColor) == 255 && value.currentTextColor != panel)
        }
        // Today's rounded max and min are also stored in preferences; the -99 default makes a
        // missing key fail.
        assertEquals((days[0]["tempmax"] as Double).roundToInt(), prefs.getInt("current_temp_max", -99))
        assertEquals((days[0]["tempmin"] as Double).roundToInt(), prefs.getInt("current_temp_min", -99))
        // today and the next two days (the rows arrive as Room writes them), and the hours left today
        waitUntil { home.dailyWeatherHomeAdapter.itemCount == 3 }
        assertTrue(home.hourlyWeatherHomeAdapter.itemCount in 1..24)
        // Hours from the start of the current hour on: the integer division truncates milliseconds
        // to whole hours, in seconds, e.g. 7_250_000 ms gives 2 and then 7200 s. Each text starts
        // with a space, as the row's text does.
        val hourTemps = (days.flatMap { it["hours"] as List<Map<String, Any>> })
            .filter { (it["datetimeEpoch"] as Number).toLong() >= System.currentTimeMillis() / 3_600_000 * 3600 }
            .map { " ${(it["temp"] as Double).roundToInt()}°" }
        // Only the first remaining hour has to appear among the row texts.
        assertTrue(texts(home.binding.rvHourly).contains(hourTemps.first()))
        assertTrue(prefs.getLong("last_updated", 0L) > 0L)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPlaceOutsideUtcIsShownOnItsOwnClock() {
        AppUtils.getPreferenceHolder(app).selectedPlace = "Tokyo"
        val home = loadedHome("Tokyo")
        // Expected now is the system UTC clock moved to Asia/Tokyo, the same clock the server was
        // built with.
        val now = ZonedDateTime.now(Clock.systemUTC().withZone(ZoneId.of("Asia/Tokyo")))
        val days = server.weather("Tokyo")["days"] as List<Map<String, Any>>
        // single picks the response day whose datetime string is Tokyo's local date, which can
        // differ from the UTC date.
        val today = days.single { it["datetime"] == now.toLocalDate().toString() }
        assertEquals("${(today["tempmax"] as Double).roundToInt()}°", home.binding.tvClock.text.toString())
        assertEquals("${(today["tempmin"] as Double).roundToInt()}°", home.binding.tvRainChance.text.toString())
        // The first hour row is labelled with Tokyo's current hour in the "h a" pattern with US
        // symbols.
        val firstHour = home.binding.rvHourly.getChildAt(0).findViewById<TextView>(ViewIds.tvDate)!!.text.toString()
        assertEquals(DateTimeFormatter.ofPattern("h a", Locale.US).format(now), firstHour)
    }

    @Test
    fun offlineTheNoConnectionMessageShows() {
        setOnline(false)
        startHome()
        // Only the main looper is run here; no fetch is waited for.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(StringIds.oops_no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pullToRefreshFetchesAgainAndTheSpinnerStops() {
        val home = loadedHome()
        val before = prefs.getLong("last_updated", 0L)
        WeatherStore.lastFetchTime = 0L
        // Pauses briefly so the refresh runs at a later millisecond than the first load; the wait
        // below needs last_updated to rise.
        Thread.sleep(5)
        // The refresh listener is read by reflection from SwipeRefreshLayout's non-public
        // mListener field, and the spinner is set on first, so the refresh runs with the spinner
        // on.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(home.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener
        home.binding.swipeRefresh.isRefreshing = true
        listener.onRefresh()
        // Done once the stored update time has risen and the spinner has been turned off.
        waitUntil { prefs.getLong("last_updated", 0L) > before && !home.binding.swipeRefresh.isRefreshing }
    }

    @Test
    fun eachDrawerItemDoesWhatItSays() {
        // The review address and policy link are stored first, since the feedback and privacy
        // items use them.
        prefs.edit().putString("pref_review_email", "review@example.com").putString("pref_privacy_policy", "https://example.com/privacy").commit()
        val home = startHome()
        val c = home.binding.contentBinding
        home.binding.ivDrawer.performClick(); pace()
        assertTrue(home.binding.drawerLayout.isOpen)
        val started = mapOf(
            c.tvManage to ManageLocationActivity::class.java.name, c.ivSetting to SettingsActivity::class.java.name,
            c.layoutSettings to SettingsActivity::class.java.name, c.layoutTheme to ThemesActivity::class.java.name,
            c.layoutWidget to AddWidgetActivity::class.java.name,
        )
        // Each of these items must start the named activity; started intents are read from the
        // application's shadow.
        for ((view, activity) in started) {
            view.performClick(); pace()
            assertEquals(activity, shadowOf(app).nextStartedActivity.component!!.className)
        }
        c.layoutPrivacyPolicy.performClick(); pace()
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/privacy", privacy.action to privacy.dataString)
        c.layoutFeedback.performClick(); pace()
        // Feedback wraps the ACTION_SEND mail intent in EXTRA_INTENT, and the inner intent carries
        // the stored review address.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("review@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        c.layoutRateUs.performClick(); pace()
        assertTrue(home.supportFragmentManager.fragments.any { it is RatingBottomSheetFragment })
    }

    @Test
    fun backPressesRateThenWarnThenExit() {
        // With pref_open_count at 3 the first back press shows the rating sheet rather than the
        // exit warning; after the five-star path the count reads 5.
        prefs.edit().putInt("pref_open_count", 3).commit()
        val home = startHome()
        home.onBackPressedDispatcher.onBackPressed(); pace()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<RatingBottomSheetFragment>().single()
        // Five stars then Next starts a view intent for BaseWeatherActivity.appUrl.
        sheet.requireView().findViewById<View>(ViewIds.checkBox_star5)!!.performClick(); pace()
        sheet.requireView().findViewById<View>(ViewIds.ivNext)!!.performClick(); pace()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to BaseWeatherActivity.appUrl, store.action to store.dataString)
        assertEquals(5, prefs.getInt("pref_open_count", 0))

        // Once rated, back shows the press-again warning, and a second press finishes Home.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(StringIds.please_press_back_again_to_get_exit), ShadowToast.getTextOfLatestToast())
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aDownloadedFlexibleUpdateIsInstalledFromTheSnackbar() {
        prefs.edit().putBoolean("pref_show_app_update_dialog", true).commit()
        val home = startHome()
        val fake = FakeAppUpdateManager(home)
        fake.setUpdateAvailable(4)
        // The fake is assigned to Home, so the snackbar's restart action calls into it.
        home.appUpdateManager = fake
        // what onCreate's success listener does with the manager's answer
        SuccessListenerAdapter(HomeClickHandler(home, 9), 0).onSuccess(fake.appUpdateInfo.result)
        assertTrue(fake.isConfirmationDialogVisible)
        // After the fake reports the download complete, Home shows a snackbar whose action reads
        // restart, and clicking it makes the fake show its install splash.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        pace()
        val restart = home.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView
        assertEquals("restart", restart.text.toString())
        restart.performClick(); pace()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun aHigherStoredVersionOpensTheUpdateScreenWhichOpensTheStorePage() {
        // Storing version "4" is all this test changes, and it alone makes Home start
        // AppUpdateActivity.
        prefs.edit().putString("pref_app_update_version", "4").commit()
        startHome()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, intent.component!!.className)
        val update = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
        (update.binding.value as LogoUpdateBinding).tvLogoTitle.performClick()
        // The title's click opens the store details page for this app's package name.
        assertEquals("http://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theRedirectDialogOpensTheLinkAndClosesTheApp() {
        // A stored redirect link makes Home show a dialog that cannot be cancelled.
        prefs.edit().putString("pref_redirect_link", "https://example.com/new-app").commit()
        val home = startHome()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // The dialog's first clickable view, found depth-first, opens the link and finishes Home.
        clickable(dialog.window!!.decorView)!!.performClick()
        assertEquals("https://example.com/new-app", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(home.isFinishing)
    }

    @Test
    fun anHourlyRowAndThePostedDayOpenTheDetailSheet() {
        val home = loadedHome()
        // The first hour row opens the sheet in hourly mode; it is dismissed at once so that
        // single() below sees only the next sheet.
        home.binding.rvHourly.getChildAt(0).performClick(); pace()
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<WeatherInfoSheet>().single().isHourly)
        home.supportFragmentManager.fragments.filterIsInstance<WeatherInfoSheet>().single().dismissNow()

        // Posting an Event carrying WeatherStore.dailyWeather makes Home open the sheet in daily
        // mode for that same day.
        ViewModelHolder.liveData.value = ViewModelHolder.Event(WeatherStore.dailyWeather)
        pace()
        val daySheet = home.supportFragmentManager.fragments.filterIsInstance<WeatherInfoSheet>().single()
        assertFalse(daySheet.isHourly)
        assertEquals(WeatherStore.dailyWeather, daySheet.dailyWeather)
    }
}
