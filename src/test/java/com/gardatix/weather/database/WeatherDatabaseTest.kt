/*
 * Exercises the daily, hourly and recent-place DAOs against a Room database created on disk under
 * WeatherDatabase.DATABASE_NAME. JUnit makes a new test instance per test, so each test builds its
 * own connection from the field initializer, and close releases it afterwards. One test checks
 * that rows sharing an epoch but not an address stay separate on insert, update and lookup. The
 * other checks that recent places come back newest first after a delete by name.
 */
package com.gardatix.weather.database

import android.app.Application
import androidx.room.Room
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.database.entity.RecentPlace
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The hand-written Room database: its schema, the DAO queries the repository and the place search
 * use, and the Flows the screens collect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherDatabaseTest {
    /**
     * With destructive fallback, a schema version change wipes the file instead of failing the
     * build.
     */
    private val db = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), WeatherDatabase::class.java, WeatherDatabase.DATABASE_NAME
    ).fallbackToDestructiveMigration().build()

    @After
    fun close() = db.close()

    @Test
    fun dayAndHourRowsOfTwoPlacesAtTheSameTimeStayApart() = runBlocking {
        val daily = db.dailyWeatherDao()
        daily.insertDailyWeatherAsync(DailyWeather(datetimeEpoch = 1_700_000_000, resolvedAddress = "London", icon = "rain"))
        daily.insertDailyWeatherAsync(DailyWeather(datetimeEpoch = 1_700_000_000, resolvedAddress = "Paris", icon = "rain"))
        // The id is looked up by epoch and address together; with only the epoch the London row
        // could be returned and updated, and the map check below would show it.
        val parisDay = daily.getDailyWeatherIdByDatetime(1_700_000_000, "Paris")
        daily.updateDailyWeatherAsync(DailyWeather(id = parisDay, datetimeEpoch = 1_700_000_000, resolvedAddress = "Paris", icon = "clear-day"))
        // Keyed by address: had the update hit the London row, London would read clear-day here.
        assertEquals(
            mapOf("London" to "rain", "Paris" to "clear-day"),
            daily.getAllDailyWeather().first().associate { it.resolvedAddress to it.icon })

        val hourly = db.hourlyWeatherDao()
        hourly.insertHourlyWeatherAsync(HourlyWeather(datetimeEpoch = 1_700_003_600, resolvedAddress = "London", date = "2023-11-14", datetime = "23:00:00"))
        // Presence is checked per address, so the same hour for Paris counts as absent.
        assertTrue(hourly.checkIfPresentAlreadyByDatetime(1_700_003_600, "London"))
        assertFalse(hourly.checkIfPresentAlreadyByDatetime(1_700_003_600, "Paris"))
        assertEquals(listOf("23:00:00"), hourly.getAllHourlyWeather().first().map { it.datetime })
    }

    @Test
    fun recentPlacesAreNewestFirst() = runBlocking {
        val dao = db.weatherDao()
        dao.insertRecentPlace(RecentPlace(placeName = "Kent", countryName = "UK", time = 1))
        dao.insertRecentPlace(RecentPlace(placeName = "Rome", countryName = "Italy", time = 2))
        dao.insertRecentPlace(RecentPlace(placeName = "Oslo", countryName = "Norway", time = 3))
        // Deletion is by place name; the two left come back by time descending, Oslo (3) before
        // Rome (2).
        dao.deleteRecentPlace("Kent")
        assertEquals(listOf("Oslo", "Rome"), dao.getRecentPlaces().first().map { it.placeName })
    }
}
