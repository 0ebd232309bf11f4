/*
 * Drives the forecast and detail screens reached from a previewed place. setUp starts the stub
 * server through ScreenTestSupport, selects Paris, builds PlaceWeatherActivity, waits until its
 * add-place button shows, and then keeps the map the server sent for Paris. Each test opens a
 * screen by clicking a view and building the activity from the intent that click produced. It then
 * compares what the screen shows with values read back from that map through days, sentHour and
 * current. The server is stopped after each test.
 */
package com.gardatix.weather.view.activity

import android.content.Intent
import android.view.View
import app.hourly.forecast.DailyWeatherItem
import app.hourly.forecast.HourlyWeatherItem
import app.views.ViewUtils
import app.weather.dialog.WeatherInfoSheet
import app.weather.fetch.FetchTestApplication
import com.gardatix.weather.stubs.LocalWeatherServer
import com.gardatix.weather.view.activity.ScreenTestSupport.await
import data.WeatherStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 11 to 18: the forecast and detail screens opened from a previewed place's buttons and rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FetchTestApplication::class)
class ForecastScreensTest {
    private lateinit var server: LocalWeatherServer
    private lateinit var preview: PlaceWeatherActivity
    private lateinit var sent: Map<*, *>

    @Before
    fun setUp() {
        server = ScreenTestSupport.startServer()
        WeatherStore.selectedLocation = "Paris"
        preview = Robolectric.buildActivity(PlaceWeatherActivity::class.java).setup().get()
        // The button becoming visible is taken as the sign that the preview has loaded, so the map
        // read next matches what the screen used.
        await { preview.binding.tvAddPlace.visibility == View.VISIBLE }
        sent = server.weather("Paris")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun days() = sent["days"] as List<Map<*, *>>
    /**
     * Searches every day's hours for the one with the given epoch; first throws if the screen
     * shows an hour the server never sent.
     */
    private fun sentHour(epoch: Long) = days().flatMap { it["hours"] as List<Map<*, *>> }.first { (it["datetimeEpoch"] as Number).toLong() == epoch }
    private fun current() = sent["currentConditions"] as Map<*, *>

    /** Clicks [view] on [from] and starts the activity it opened. */
    private fun <T : android.app.Activity> open(from: android.app.Activity, view: View, type: Class<T>): T {
        // Advances the main looper 700 ms before the click, so clicks made one after another in a
        // test are spaced apart in looper time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Robolectric records the start request without launching anything, so the activity is
        // built from that intent and set up by hand.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun next48HoursListsTheSentHoursAndARowOpensTheDetailSheetWithItsLinks() {
        val hours = open(preview, preview.binding.tvNext48Hours, Next48HoursActivity::class.java)
        await { hours.adapter.items.isNotEmpty() }
        // Only HourlyWeatherItem entries are kept; other item types in forecastItems do not count
        // as rows.
        val rows = hours.forecastItems.filterIsInstance<HourlyWeatherItem>().map { it.weatherData }
        assertTrue(rows.size in 48..49)
        // Each shown temp is matched by its epoch to the sent hour, so the check holds whichever
        // hour the list starts at.
        assertEquals(sentHour(rows[0].datetimeEpoch.toLong())["temp"], rows[0].temp)
        ScreenTestSupport.click(hours, "tvDate", 1)
        val sheet = hours.supportFragmentManager.fragments.filterIsInstance<WeatherInfoSheet>().single()
        // The sheet opened from the second row is checked against its own hour: humidity formatted
        // by ViewUtils.formatNumber plus a percent sign.
        assertEquals(ViewUtils.formatNumber(sentHour(sheet.hourlyWeather.datetimeEpoch.toLong())["humidity"] as Double) + "%", sheet.binding.tvHumidity.text.toString())
        val wind = open(hours, sheet.binding.tvWindInfo, WindInfoActivity::class.java)
        // The wind screen opened from the sheet shows that same hour's wind speed in km/h under
        // sunsetLabel.
        assertEquals(ViewUtils.formatNumber(sentHour(sheet.hourlyWeather.datetimeEpoch.toLong())["windspeed"] as Double) + " km/h", wind.binding.sunsetLabel.text.toString())
        ScreenTestSupport.click(hours, "ivBack")
        assertTrue(hours.isFinishing)
    }

    @Test
    fun next15DaysListsTheSentDaysAndADayOpensItsHoursInOrder() {
        val list = open(preview, preview.binding.tvSeeAll, Next15DaysActivity::class.java)
        await { list.forecastItems.isNotEmpty() }
        val rows = list.forecastItems.filterIsInstance<DailyWeatherItem>().map { it.weatherData }
        // Days before the place's own today are left out.
        assertTrue(rows.size >= 14)
        // The rows are compared with the last rows.size sent days, so any days left out must come
        // from the start of the sent list.
        assertEquals(days().map { it["tempmax"] }.takeLast(rows.size), rows.map { it.tempmax })
        ScreenTestSupport.click(list, "tvDate", 2)
        val intent = shadowOf(list).nextStartedActivity
        // The clicked day row passes its epoch in key_date_time_epoch, and that epoch must belong
        // to one of the listed days.
        val epoch = intent.getIntExtra("key_date_time_epoch", 0)
        assertTrue(rows.any { it.datetimeEpoch == epoch })
        val day = Robolectric.buildActivity(DailyWeatherActivity::class.java, intent).setup().get()
        // The place's own calendar day of that epoch, hour by hour, as the server sent them.
        val zone = java.time.ZoneId.of(sent["timezone"] as String)
        val date = java.time.Instant.ofEpochSecond(epoch.toLong()).atZone(zone).toLocalDate()
        val sentHours = days().flatMap { it["hours"] as List<Map<*, *>> }
            .filter { java.time.Instant.ofEpochSecond((it["datetimeEpoch"] as Number).toLong()).atZone(zone).toLocalDate() == date }
            .sortedBy { (it["datetimeEpoch"] as Number).toLong() }.map { it["temp"] }
        // Order matters too: the screen's hours must run in epoch order, as sentHours does.
        assertEquals(sentHours, day.hourlyWeatherList.map { it.temp })
    }

    @Test
    fun windSolarRainAndMoonShowTheSentValues() {
        val now = current()
        val wind = open(preview, preview.binding.tvWindInfo, WindInfoActivity::class.java)
        // Each detail screen shows one current-conditions value: gust in km/h for wind, the
        // rounded UV index for solar, and the rounded precipitation chance with a percent sign for
        // rain.
        assertEquals(ViewUtils.formatNumber(now["windgust"] as Double) + " km/h", wind.binding.dewPointLabel.text.toString())
        val solar = open(preview, preview.binding.tvSolarInfo, SolarInfoActivity::class.java)
        assertEquals(ViewUtils.roundToInt(now["uvindex"] as Double).toString(), solar.binding.valueSunrise.text.toString())
        val rain = open(preview, preview.binding.tvRainInfo, RainInfoActivity::class.java)
        assertEquals("${ViewUtils.roundToInt(now["precipprob"] as Double)}%", rain.binding.windText.text.toString())
        val moon = open(preview, preview.binding.tvMoonInfo, MoonInfoActivity::class.java)
        // binding.value is cast to MoonDetailBaseBinding; only a non-empty title is checked, since
        // no moon value is compared with the response.
        assertTrue((moon.binding.value as app.databinding.MoonDetailBaseBinding).tvMoonTitle.text.isNotEmpty())
    }
}
