/*
 * Holds one day of weather readings as a single value record that can be passed through Java
 * serialization. Every field except id is read-only and defaults to zero or an empty string, so an
 * instance built with no arguments is complete and never holds a null text. The data class
 * supplies equals, hashCode, toString, copy and component functions over all constructor fields,
 * id included. The secondary constructor turns each null text into "" and forwards everything to
 * the primary one; its last three arguments are accepted but not read.
 */
package com.gardatix.weather.database.entity

import java.io.Serializable

/**
 * Because id is a constructor field, it takes part in equality. Two records with identical
 * readings but different ids are therefore unequal, and a record whose id is still null differs
 * from the same record after an id is assigned. Since id is a var, assigning it changes hashCode,
 * so the id should be set before the record is placed in a hash-based set or map. Calling copy()
 * without naming id keeps the current id value.
 */
data class DailyWeather(
    var id: Long? = null,
    val uvindex: Double = 0.0,
    val sunrise: String = "",
    val icon: String = "",
    val preciptype: String = "",
    val sunriseEpoch: Int = 0,
    val description: String = "",
    val source: String = "",
    val feelslikemin: Double = 0.0,
    val cloudcover: Double = 0.0,
    val datetime: String = "",
    val precip: Double = 0.0,
    val solarradiation: Double = 0.0,
    val datetimeEpoch: Int = 0,
    val resolvedAddress: String = "",
    val windgust: Double = 0.0,
    val dew: Double = 0.0,
    val humidity: Double = 0.0,
    val precipprob: Double = 0.0,
    val precipcover: Double = 0.0,
    val tempmin: Double = 0.0,
    val temp: Double = 0.0,
    val feelslikemax: Double = 0.0,
    val visibility: Double = 0.0,
    val feelslike: Double = 0.0,
    val severerisk: Double = 0.0,
    val winddir: Double = 0.0,
    val pressure: Double = 0.0,
    val solarenergy: Double = 0.0,
    val stations: String = "",
    val tempmax: Double = 0.0,
    val moonphase: Double = 0.0,
    val snowdepth: Double = 0.0,
    val snow: Double = 0.0,
    val sunset: String = "",
    val sunsetEpoch: Int = 0,
    val windspeed: Double = 0.0,
    val conditions: String = ""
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
        sunrise: String?,
        icon: String?,
        preciptype: String?,
        sunriseEpoch: Int,
        description: String?,
        source: String?,
        feelslikemin: Double,
        cloudcover: Double,
        datetime: String?,
        precip: Double,
        solarradiation: Double,
        datetimeEpoch: Int,
        resolvedAddress: String?,
        windgust: Double,
        dew: Double,
        humidity: Double,
        precipprob: Double,
        precipcover: Double,
        tempmin: Double,
        temp: Double,
        feelslikemax: Double,
        visibility: Double,
        feelslike: Double,
        severerisk: Double,
        winddir: Double,
        pressure: Double,
        solarenergy: Double,
        stations: String?,
        tempmax: Double,
        moonphase: Double,
        snowdepth: Double,
        snow: Double,
        sunset: String?,
        sunsetEpoch: Int,
        windspeed: Double,
        conditions: String?,
        mask0: Int,
        mask1: Int,
        marker: Any?
    ) : this(id, uvindex, sunrise ?: "", icon ?: "", preciptype ?: "", sunriseEpoch, description ?: "", source ?: "", feelslikemin, cloudcover, datetime ?: "", precip, solarradiation, datetimeEpoch, resolvedAddress ?: "", windgust, dew, humidity, precipprob, precipcover, tempmin, temp, feelslikemax, visibility, feelslike, severerisk, winddir, pressure, solarenergy, stations ?: "", tempmax, moonphase, snowdepth, snow, sunset ?: "", sunsetEpoch, windspeed, conditions ?: "")
}
