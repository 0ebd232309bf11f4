package com.gardatix.weather.view.activity

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.AppComponent
import app.resources.BaseApplication
import app.util.AppUtils
import com.gardatix.weather.MyApplication
import com.gardatix.weather.stubs.LocalWeatherServer
import data.WeatherStore
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Clock

/** The local server, an online phone past onboarding, and views read by their id names. */
object ScreenTestSupport {
    fun startServer(): LocalWeatherServer {
        val server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        System.setProperty("weather.server", server.root())
        MyApplication.WEATHER_BASE_URL = server.root() + "timeline/"
        MyApplication.API_KEY = "weather-key"
        MyApplication.SEARCH_PLACE_BASE_URL = server.root()
        MyApplication.SEARCH_PLACE_API_KEY = "search-key"
        WeatherStore.lastFetchTime = 0L
        resetClickGuard()
        val app = RuntimeEnvironment.getApplication()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        AppUtils.getPreferenceHolder(app).preferences.edit()
            .putBoolean("pref_is_notification_panel_on", false)
            .putBoolean("pref_is_intro_completed", true)
            .putBoolean("pref_is_language_screen_completed", true).commit()
        return server
    }

    fun component(): AppComponent.SingletonCImpl =
        (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent.SingletonCImpl

    /** Stores [place]'s weather in Room through the app's own fetch of the home place. */
    fun fetch(place: String) = runBlocking {
        AppUtils.getPreferenceHolder(RuntimeEnvironment.getApplication()).selectedPlace = place
        WeatherStore.lastFetchTime = 0L
        component().weatherRepositoryProvider.get().weatherFlow.toList()
    }

    /** Runs the main looper, letting background work finish, until [done] holds (at most 20 s). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }

    /** The texts of the shown views with id [name], in screen order. */
    fun texts(activity: Activity, name: String): List<String> = views(activity.window.decorView, name).map { (it as TextView).text.toString() }

    fun views(root: View, name: String): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Clicks closer than 600 ms apart are dropped; the last click of an earlier test must not count (the clock starts again). */
    fun resetClickGuard() =
        app.views.ViewUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600L)

    /** A tap at a person's pace. */
    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Clicks the [n]-th shown view named [name], past the app's 600 ms repeat-click guard. */
    fun click(activity: Activity, name: String, n: Int = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        var v = views(activity.window.decorView, name)[n]
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
