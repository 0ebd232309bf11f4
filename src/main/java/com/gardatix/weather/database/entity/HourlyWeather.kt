/*
 * Holds the readings for one hour of weather as a value object. These are numbers such as
 * temperature, wind and precipitation, text such as conditions and place, and sun times both as
 * text and as Int epoch values. The primary constructor gives every property a zero or empty
 * default, and the secondary constructor turns nullable text from Java callers into empty text
 * before passing it on. Instances are Serializable and, apart from id, read-only.
 */
package com.gardatix.weather.database.entity

import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Because every parameter has a default, callers can name only what they know: HourlyWeather(temp
 * = 21.5) leaves id null, every other number 0.0 or 0 and every text empty, and the JVM also gets
 * a no-argument constructor. Generated equals, hashCode and copy cover all 33 properties, id
 * included, so two hours with the same readings but different ids are not equal.
 */
data class HourlyWeather(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    val uvindex: Double = 0.0,
    val icon: String = "",
    val preciptype: String = "",
    val source: String = "",
    val cloudcover: Double = 0.0,
    val date: String = "",
    val datetime: String = "",
    val precip: Double = 0.0,
    val solarradiation: Double = 0.0,
    val datetimeEpoch: Int = 0,
    val resolvedAddress: String = "",
    val windgust: Double = 0.0,
    val dew: Double = 0.0,
    val humidity: Double = 0.0,
    val precipprob: Double = 0.0,
    val temp: Double = 0.0,
    val visibility: Double = 0.0,
    val feelslike: Double = 0.0,
    val severerisk: Double = 0.0,
    val winddir: Double = 0.0,
    val pressure: Double = 0.0,
    val solarenergy: Double = 0.0,
    val stations: String = "",
    val snowdepth: Double = 0.0,
    val snow: Double = 0.0,
    val windspeed: Double = 0.0,
    val conditions: String = "",
    val sunrise: String = "",
    val sunriseEpoch: Int = 0,
    val moonphase: Double = 0.0,
    val sunset: String = "",
    val sunsetEpoch: Int = 0
) : Serializable
{

    /**
     * The form the Java callers use: every value, then the defaults masks and a marker. Each default
     * of this class is the zero or empty value, so a null text stands for "" and the masks change
     * nothing.
     */
    constructor(
        id: Long?,
        uvindex: Double,
        icon: String?,
        preciptype: String?,
        source: String?,
        cloudcover: Double,
        date: String?,
        datetime: String?,
        precip: Double,
        solarradiation: Double,
        datetimeEpoch: Int,
        resolvedAddress: String?,
        windgust: Double,
        dew: Double,
        humidity: Double,
        precipprob: Double,
        temp: Double,
        visibility: Double,
        feelslike: Double,
        severerisk: Double,
        winddir: Double,
        pressure: Double,
        solarenergy: Double,
        stations: String?,
        snowdepth: Double,
        snow: Double,
        windspeed: Double,
        conditions: String?,
        sunrise: String?,
        sunriseEpoch: Int,
        moonphase: Double,
        sunset: String?,
        sunsetEpoch: Int,
        mask0: Int,
        mask1: Int,
        marker: Any?
    ) : this(id, uvindex, icon ?: "", preciptype ?: "", source ?: "", cloudcover, date ?: "", datetime ?: "", precip, solarradiation, datetimeEpoch, resolvedAddress ?: "", windgust, dew, humidity, precipprob, temp, visibility, feelslike, severerisk, winddir, pressure, solarenergy, stations ?: "", snowdepth, snow, windspeed, conditions ?: "", sunrise ?: "", sunriseEpoch, moonphase, sunset ?: "", sunsetEpoch)
}
