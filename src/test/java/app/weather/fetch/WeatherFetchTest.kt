/*
 * Robolectric tests that point the app's weather and place-search URLs and keys at a
 * LocalWeatherServer, then drive the Hilt-provided repository and local source against it. setUp
 * runs before each test: it starts the server, marks the network as validated, turns the
 * notification panel off and selects London. tearDown stops the server. WeatherStore is a
 * process-wide object, so its fetch time is reset before every fetch that must reach the server.
 */
package app.weather.fetch

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.resources.AppComponent
import app.resources.BaseApplication
import app.resources.StringIds
import app.util.AppUtils
import com.gardatix.weather.MyApplication
import com.gardatix.weather.models.PlaceModel
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.stubs.LocalWeatherServer
import data.WeatherStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The app's base application alone (MyApplication's Firebase start-up is not needed here). */
class FetchTestApplication : BaseApplication()

/**
 * The app's own fetches against the local server of stubs/server: the selected place's weather
 * stored in Room and read back through the DAO flows the screens collect, a refused key, and the
 * place search of WeatherLocalSource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FetchTestApplication::class)
class WeatherFetchTest {
    private lateinit var server: LocalWeatherServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = LocalWeatherServer(0, "weather-key", "search-key", "London", Clock.systemUTC())
        System.setProperty("weather.server", server.root())
        MyApplication.WEATHER_BASE_URL = server.root() + "timeline/"
        MyApplication.API_KEY = "weather-key"
        MyApplication.SEARCH_PLACE_BASE_URL = server.root()
        MyApplication.SEARCH_PLACE_API_KEY = "search-key"
        // WeatherStore outlives each test, so a fetch time left by an earlier test could let the
        // repository serve its cache instead of calling the server.
        WeatherStore.lastFetchTime = 0L
        app = RuntimeEnvironment.getApplication()
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
        // A validated active network is the condition the pull-to-refresh checks, so connectivity
        // checks see a connection.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val holder = AppUtils.getPreferenceHolder(app)
        // commit() writes synchronously, so the setting is stored before any code under test reads
        // it.
        holder.preferences.edit().putBoolean("pref_is_notification_panel_on", false).commit()
        holder.selectedPlace = "London"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("weather.server")
    }

    private fun component() = (app as BaseApplication).generatedComponent() as AppComponent.SingletonCImpl

    @Test
    fun fetchedWeatherIsStoredAndReadBackThroughTheDaos() = runBlocking {
        val repository = component().weatherRepositoryProvider.get()
        // toList() collects until the flow completes. The whole event list is the failure message,
        // and only the last event is checked.
        val events = repository.weatherFlow.toList()
        assertTrue(events.toString(), events.last() is Success)

        val current = repository.currentWeatherFlow.first()
        assertEquals(listOf("London"), current.map { it.address })
        val days = repository.dailyWeatherFlow.first().filter { it.resolvedAddress == "London" }
        assertTrue(days.size >= 15)
        val hours = repository.hourlyWeatherFlow.first().filter { it.resolvedAddress == "London" }
        assertTrue(hours.size >= 48)

        // A second fetch updates the stored rows in place.
        WeatherStore.lastFetchTime = 0L
        assertTrue(repository.weatherFlow.toList().last() is Success)
        // Counts equal to the first fetch's show that the second fetch replaced rows rather than
        // appending: one current row, and the same number of days and hours.
        assertEquals(1, repository.currentWeatherFlow.first().size)
        assertEquals(days.size, repository.dailyWeatherFlow.first().count { it.resolvedAddress == "London" })
        assertEquals(hours.size, repository.hourlyWeatherFlow.first().count { it.resolvedAddress == "London" })
    }

    @Test
    fun placesOfOneTimeZoneKeepTheirOwnRowsWhenOneIsFetchedAgain() = runBlocking {
        val repository = component().weatherRepositoryProvider.get()
        // Berlin comes twice so its second fetch updates existing rows, the case where Paris's
        // rows with the same start times must survive.
        for (place in listOf("Paris", "Berlin", "Berlin")) {
            AppUtils.getPreferenceHolder(app).selectedPlace = place
            WeatherStore.lastFetchTime = 0L
            assertTrue(repository.weatherFlow.toList().last() is Success)
        }
        // Berlin's days and hours start at the same times as Paris's; its update leaves Paris's rows.
        assertTrue(repository.dailyWeatherFlow.first().count { it.resolvedAddress == "Paris" } >= 15)
        assertTrue(repository.hourlyWeatherFlow.first().count { it.resolvedAddress == "Paris" } >= 48)
    }

    @Test
    fun theHalfHourCacheStartsAtTheLastGoodFetchAndHitsDoNotExtendIt() = runBlocking {
        val repository = component().weatherRepositoryProvider.get()
        WeatherStore.lastAddress = "London"
        // A refused fetch is no fetch: the retry asks the server again.
        MyApplication.API_KEY = "wrong-key"
        // With the wrong key the last event is ErrorState. The retry with the right key must then
        // reach the server and return London.
        assertTrue(repository.weatherFlow.toList().last() is ErrorState)
        MyApplication.API_KEY = "weather-key"
        assertEquals("London", (repository.weatherFlow.toList().last() as Success).model.address)
        // A hit 20 minutes after that fetch serves the cache and leaves its end where it was.
        val fetched = System.currentTimeMillis() - 20 * 60 * 1000
        // 20 minutes is 1,200,000 ms, inside the half hour of 1,800,000 ms, so the next fetch is a
        // cache hit.
        WeatherStore.lastFetchTime = fetched
        assertTrue(repository.weatherFlow.toList().last() is Success)
        // An unchanged lastFetchTime shows the hit did not restart the half hour.
        assertEquals(fetched, WeatherStore.lastFetchTime)
    }

    @Test
    fun aWrongKeyIsRefusedAndHomeShowsTheAppsErrorMessage() = runBlocking {
        MyApplication.API_KEY = "wrong-key"
        // Building Home starts a fetch with the wrong key, and setup() returns before the error
        // toast appears.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so the posted toast can
        // be shown. A null text means no toast yet.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(app.getString(StringIds.an_error_occurred_while_fetching_data), ShadowToast.getTextOfLatestToast())
        // The refused fetch stores no current weather row.
        assertTrue(component().weatherRepositoryProvider.get().currentWeatherFlow.first().isEmpty())
    }

    @Test
    fun theCityOfThisDevicesIpComesFromTheLocalServer() = runBlocking {
        val repository = component().weatherRepositoryProvider.get()
        assertEquals("London", repository.cityInfoFlow.first().city)
    }

    @Test
    fun placesAreSearchedThroughTheLocalSource() = runBlocking {
        val localSource = component().weatherLocalSourceProvider.get()
        var result: PlaceModel? = null
        // The assertion right after needs the callback to have run before searchPlaces returns.
        // "Par" must match Paris among the returned addresses, and orEmpty turns null addresses
        // into a failed check.
        localSource.searchPlaces("Par") { result = it }
        assertNotNull(result)
        assertTrue(result!!.addresses.orEmpty().any { it.city == "Paris" })
    }
}
