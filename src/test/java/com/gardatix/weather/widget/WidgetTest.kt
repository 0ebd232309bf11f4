/*
 * Tests the home-screen widget, notification 1312 and the refresh job against a LocalWeatherServer
 * that setUp starts and tearDown stops. The PhoneAppWidgetManager shadow places a widget as soon
 * as a pin is requested. fetch collects the app's whole weather flow and takes its last emission
 * as a Success. That fetch stores the rows and preferences that the widget, the notification and
 * the job read afterwards. texts inflates RemoteViews and reads the TextViews by id name, and
 * storedHourTemp derives the expected temperature from the stored hourly rows. Work that ends off
 * the main thread is polled with awaitBackground.
 */
package com.gardatix.weather.widget

import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.AppComponent
import app.resources.BaseApplication
import app.resources.LayoutIds
import app.util.AppUtils
import app.views.ViewUtils
import app.weather.fetch.FetchTestApplication
import app.weather.fetch.Success
import com.gardatix.weather.MyApplication
import com.gardatix.weather.R
import com.gardatix.weather.job.WeatherUpdateJobService
import com.gardatix.weather.models.WeatherModel
import com.gardatix.weather.phone.PhoneAppWidgetManager
import com.gardatix.weather.stubs.LocalWeatherServer
import com.gardatix.weather.view.activity.AddWidgetActivity
import com.gardatix.weather.view.activity.SelectLocationActivity
import data.WeatherStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Clock

/**
 * Home-screen widget, the ongoing notification 1312 and the background refresh job, over weather
 * the app fetched from the local server of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FetchTestApplication::class, shadows = [PhoneAppWidgetManager::class])
class WidgetTest {
    private lateinit var server: LocalWeatherServer
    private lateinit var app: Application
    /**
     * The raw SharedPreferences, so keys such as current_temp can be overwritten directly.
     */
    private val prefs get() = AppUtils.getPreferenceHolder(app).preferences

    @Before
    fun setUp() {
        server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        System.setProperty("weather.server", server.root())
        MyApplication.WEATHER_BASE_URL = server.root() + "timeline/"
        MyApplication.API_KEY = "weather-key"
        // Zero makes the stored weather count as stale, so fetch always reaches the server.
        WeatherStore.lastFetchTime = 0L
        app = RuntimeEnvironment.getApplication()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Only the VALIDATED capability is added, which is enough for these tests to fetch.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        // Every test starts with London as the home place; the location-step test replaces it.
        AppUtils.getPreferenceHolder(app).selectedPlace = "London"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.server")
    }

    /** The app's own fetch of the home place (Home's weatherFlow): stores rows and preferences. */
    private fun fetch(): WeatherModel = runBlocking {
        val component = (app as BaseApplication).generatedComponent() as AppComponent.SingletonCImpl
        (component.weatherRepositoryProvider.get().weatherFlow.toList().last() as Success).model
    }

    private val widgets get() = AppWidgetManager.getInstance(app)

    /**
     * The ids of all MyWidgetProvider widgets, whether pinned by a click or created directly in
     * the shadow.
     */
    private fun placedWidgets() = widgets.getAppWidgetIds(ComponentName(app, MyWidgetProvider::class.java))

    private fun texts(view: View, into: MutableMap<String, String> = mutableMapOf()): Map<String, String> {
        // Keys are resource entry names, so a later TextView with the same name overwrites an
        // earlier one in the map.
        if (view is TextView && view.id != View.NO_ID) into[app.resources.getResourceEntryName(view.id)] = view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    /**
     * Applies the notification's RemoteViews into a fresh FrameLayout so its text views can be
     * read; single throws if notification 1312 is not active.
     */
    private fun notificationTexts() = texts(
        app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single { it.id == 1312 }
            .notification.contentView.apply(app, FrameLayout(app))
    )

    /** The stored temperature of the home place's current hour, as the widget and notification print it. */
    private fun storedHourTemp(): String = runBlocking {
        val component = (app as BaseApplication).generatedComponent() as AppComponent.SingletonCImpl
        // Rounds the time down to its hour in epoch seconds, to match datetimeEpoch. For example,
        // 7,250,000 ms / 3,600,000 = 2 hours, and 2 * 3600 = 7200 s.
        val hourStart = System.currentTimeMillis() / 3_600_000 * 3600
        val hour = component.weatherRepositoryProvider.get().hourlyWeatherFlow.first()
            .single { it.resolvedAddress == "London" && it.datetimeEpoch.toLong() == hourStart }
        // Rounded with the app's own ViewUtils.roundToInt and given a degree sign, so the string
        // matches the printed text exactly.
        ViewUtils.roundToInt(hour.temp).toString() + "\u00b0"
    }

    /**
     * Unlike ScreenTestSupport.await, this checks before it sleeps, gives up after 10 s and ends
     * in an assertion failure rather than a timeout error.
     */
    private fun awaitBackground(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun addWidgetPinsOneWidgetThenSaysItIsAlreadyAdded() {
        val activity = Robolectric.buildActivity(AddWidgetActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnAddToHome)!!.performClick()
        // The shadow places the pinned widget during the click, so the count is already 1.
        assertEquals(1, placedWidgets().size)

        activity.findViewById<View>(R.id.btnAddToHome)!!.performClick()
        // A second request is refused with a toast and places nothing, so the count stays 1.
        assertEquals("Widget already added!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, placedWidgets().size)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Also the preference rule: the place the location step saves is the one fetched and shown. */
    @Test
    fun aWidgetUpdateDrawsTheWeatherFetchedForThePlaceTheLocationStepSaved() {
        // Creates the widget directly in the shadow with the loading layout, so the update
        // broadcast below has an id to draw into.
        val id = shadowOf(widgets).createWidget(MyWidgetProvider::class.java, LayoutIds.layout_widget_loading)
        // Hands the activity a location fix as a "lat,long" string; the assertion below shows that
        // this string is stored as the address.
        Robolectric.buildActivity(SelectLocationActivity::class.java).setup().get().onLocationFound("48.8566,2.3522")
        val model = fetch()
        assertEquals("48.8566,2.3522", model.address)

        // The standard update broadcast, limited to the app's package and carrying this widget's
        // id.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(shadowOf(widgets).getViewFor(id))
        // The widget prints the stored address as the place name, here the coordinate string
        // itself.
        assertEquals("48.8566,2.3522", shown["tvLocationName"])
        assertEquals(ViewUtils.roundToInt(model.currentConditions!!.temp).toString() + "\u00b0", shown["tvTemp"])
        assertEquals(model.currentConditions!!.conditions, shown["tvWeatherType"])
    }

    @Test
    fun theNotificationShowsTheFetchedWeatherAndItsRefreshButtonRereadsTheStoredHour() {
        // Set before fetching, because the notification is read right after the fetch with no
        // other step in between.
        AppUtils.getPreferenceHolder(app).isNotificationOn = true
        val model = fetch()
        assertEquals(ViewUtils.roundToInt(model.currentConditions!!.temp).toString() + "\u00b0", notificationTexts()["tvTemp"])
        assertEquals("London", notificationTexts()["tvLocationName"])

        // -99 marks the value as not yet rewritten, so the wait below can tell when the refresh
        // has written it again.
        prefs.edit().putInt("current_temp", -99).commit()
        val refresh = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single { it.id == 1312 }
            .notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.ivRefresh)!!
        refresh.performClick()
        // Waits for both the preference and the redrawn notification, as the refresh updates them
        // in the background.
        awaitBackground { prefs.getInt("current_temp", -99) != -99 && notificationTexts()["tvTemp"] != "-99\u00b0" }
        // The expected value comes from the stored hourly row, not from the fetched current
        // conditions.
        assertEquals(storedHourTemp(), notificationTexts()["tvTemp"])
    }

    @Test
    fun theJobScheduledWithTheNotificationCopiesTheStoredHourIntoNotificationAndWidget() {
        val id = shadowOf(widgets).createWidget(MyWidgetProvider::class.java, LayoutIds.layout_widget_loading)
        fetch()
        // Exactly one pending job must exist after the fetch, and it must belong to
        // WeatherUpdateJobService.
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(WeatherUpdateJobService::class.java.name, job.service.className)

        prefs.edit().putInt("current_temp", -99).commit()
        // Started directly rather than by the scheduler, so the job runs now.
        val service = Robolectric.setupService(WeatherUpdateJobService::class.java)
        // The app hands the system's parameters back untouched; the stand-in has none to give.
        service.onStartJob(null)
        // The shadow records the service's call to jobFinished, which marks the end of its
        // background work.
        awaitBackground { shadowOf(service).isJobFinished }
        assertEquals(storedHourTemp(), notificationTexts()["tvTemp"])
        // The job writes the same stored hour into the widget as into the notification.
        assertEquals(storedHourTemp(), texts(shadowOf(widgets).getViewFor(id))["tvTemp"])
    }
}
