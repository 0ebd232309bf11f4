/*
 * Drives the place screens under Robolectric against a LocalWeatherServer that setUp starts and
 * tearDown stops, so every test gets its own server. Each test builds one activity, changes a view
 * or the shared WeatherStore, then polls with await until the screen and the stored rows agree.
 * The stored rows are read back through the weather repository by savedAddresses. The home place
 * is read through prefs, so each result is checked on screen and in storage. Every click comes
 * after at least 700 ms of idled looper time, past the app's 600 ms repeat-click guard.
 */
package com.gardatix.weather.view.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.util.AppUtils
import app.weather.fetch.FetchTestApplication
import com.gardatix.weather.R
import com.gardatix.weather.stubs.LocalWeatherServer
import com.gardatix.weather.view.activity.ScreenTestSupport.await
import com.gardatix.weather.view.activity.ScreenTestSupport.click
import com.gardatix.weather.view.activity.ScreenTestSupport.component
import com.gardatix.weather.view.activity.ScreenTestSupport.fetch
import com.gardatix.weather.view.activity.ScreenTestSupport.texts
import data.WeatherStore
import kotlinx.coroutines.flow.first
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

/** Jobs 9, 19, 20 and 21: search a place, preview and add it, switch Home between places, delete one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FetchTestApplication::class)
class PlacesTest {
    private lateinit var server: LocalWeatherServer
    /**
     * A getter, so each read asks AppUtils for the holder of the application current at that
     * moment.
     */
    private val prefs get() = AppUtils.getPreferenceHolder(RuntimeEnvironment.getApplication())
    /**
     * Blocks on the first emission of the repository's current-weather flow and keeps only each
     * row's address.
     */
    private fun savedAddresses() = runBlocking { component().weatherRepositoryProvider.get().currentWeatherFlow.first().map { it.address } }

    @Before
    fun setUp() {
        // startServer also points the app's URLs and keys at the server, reports the network as
        // online and marks onboarding done, so each activity built below opens straight onto its
        // content.
        server = ScreenTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSearchedPlaceOpensItsPreviewAndAnEmptyQueryShowsItAsRecent() {
        val search = Robolectric.buildActivity(SearchLocationActivity::class.java).setup().get()
        val bar = search.findViewById<EditText>(R.id.searchBar)!!
        // The test then waits until a row reading "Madrid, Madrid" appears among the results.
        bar.setText("Mad")
        await { texts(search, "tvPlace").contains("Madrid, Madrid") }
        // The row is found by its text rather than by a fixed position, since the order of results
        // is not asserted.
        click(search, "tvPlace", texts(search, "tvPlace").indexOf("Madrid, Madrid"))
        // The pick opens the preview for a result, so the shadow records it as the next activity
        // started for a result.
        assertEquals(PlaceWeatherActivity::class.java.name, shadowOf(search).nextStartedActivityForResult.intent.component!!.className)
        assertEquals("Madrid", WeatherStore.selectedLocation)
        // Clearing the query makes the list show recent places instead of results.
        bar.setText("")
        // The pick is stored as a recent place in the background.
        val recentPlaces = { runBlocking { search.viewModel.repository.recentPlaces.first() } }
        // Waits for both the stored entry and the redrawn list, as the list may still hold the old
        // results when the save lands.
        await { recentPlaces().isNotEmpty() && texts(search, "tvPlace") == listOf("Madrid, Madrid") }
        val recent = recentPlaces()
        assertEquals(listOf("Madrid, Madrid" to "Spain"), recent.map { it.placeName to it.countryName })
    }

    @Test
    fun aPreviewedPlaceIsAddedAndReturnsOk() {
        // Set before the activity is built, because the preview is started here with no intent and
        // learns its place only from WeatherStore.
        WeatherStore.selectedLocation = "Madrid"
        val preview = Robolectric.buildActivity(PlaceWeatherActivity::class.java).setup().get()
        await { preview.binding.tvAddPlace.visibility == View.VISIBLE }
        // The expected temperature comes from the server's own data for Madrid, so no value is
        // hard-coded.
        val now = server.weather("Madrid")["currentConditions"] as Map<*, *>
        assertEquals(app.views.ViewUtils.formatNumber(now["temp"] as Double) + "°", preview.binding.tvTemp.text.toString())
        // each value and the Add button are drawn in a colour of their own on the background behind them
        val background = (preview.binding.root.background as android.graphics.drawable.ColorDrawable).color
        for (value in listOf(preview.binding.tvTemp, preview.binding.tvHumidity, preview.binding.tvPressure, preview.binding.tvAddPlace)) {
            // An alpha of 255 means fully opaque, so together with the inequality this rules out
            // text that is invisible or drawn in the exact background colour.
            assertTrue(android.graphics.Color.alpha(value.currentTextColor) == 255 && value.currentTextColor != background)
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        preview.binding.tvAddPlace.performClick()
        // Adding may finish the preview only after background work, so the test polls rather than
        // checking at once.
        await { preview.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertEquals("Madrid", prefs.selectedPlace)
        assertEquals(listOf("Madrid"), savedAddresses())
    }

    @Test
    fun homeSwitchesBetweenSavedPlacesFromTheDrawerList() {
        fetch("London")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { home.binding.tvTitle.text.toString() == "London" }
        // Paris is added through its preview: stored and made the home place, while Home's 30-minute cache is London's.
        fetch("Paris")
        WeatherStore.lastAddress = "London"
        // Home must show Paris and the drawer must hold both places before the London row is
        // looked for.
        await { home.binding.tvTitle.text.toString() == "Paris" && WeatherStore.savedLocations.size == 2 }
        // A tap on the London row of the drawer's list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        var row = ScreenTestSupport.views(home.binding.contentBinding.recyclerList, "tvPlace").first { (it as android.widget.TextView).text.toString() == "London" }
        // The TextView may not carry the listener itself, so the walk climbs to the nearest
        // ancestor that does.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        await { home.binding.tvTitle.text.toString() == "London" }
        assertEquals("London", prefs.selectedPlace)
        // Switching keeps both saved places; they are compared as sets because only membership is
        // asserted.
        assertEquals(setOf("London", "Paris"), savedAddresses().toSet())
    }

    @Test
    fun aSavedPlaceIsDeletedFromManageLocations() {
        fetch("London")
        // fetch makes each place the home place, so Paris, fetched last, is home when the screen
        // opens.
        fetch("Paris")
        val manage = Robolectric.buildActivity(ManageLocationActivity::class.java).setup().get()
        await { texts(manage, "tvPlace").toSet() == setOf("London", "Paris") }
        // The n-th ivNext is taken to sit in the same row as the n-th name, so the index of Paris
        // selects its row's button.
        click(manage, "ivNext", texts(manage, "tvPlace").indexOf("Paris"))
        await { savedAddresses() == listOf("London") && texts(manage, "tvPlace") == listOf("London") }
        // Deleting the home place leaves the remaining London as home.
        assertEquals("London", prefs.selectedPlace)
    }
}
