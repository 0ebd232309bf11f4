/*
 * Holds one hourly weather record as plain values: temperature, precipitation, wind, sun and moon
 * data, with each time kept both as a string and as an epoch number.
 */
package com.gardatix.weather.models

/**
 * Every field has a non-null default (zero, empty string or empty list), so an instance built with
 * no arguments is valid, and an absent reading cannot be told from a real zero.
 */
data class HoursItem(

    val uvindex: Double = 0.0,

    val icon: String = "",

    val preciptype: List<String> = emptyList(),

    val source: String = "",

    val cloudcover: Double = 0.0,

    val datetime: String = "",

    val precip: Double = 0.0,

    val solarradiation: Double = 0.0,

    val datetimeEpoch: Int = 0,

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

    val stations: List<String> = emptyList(),

    val snowdepth: Double = 0.0,

    val snow: Double = 0.0,

    val windspeed: Double = 0.0,

    val conditions: String = "",

    val sunrise: String = "",

    val sunriseEpoch: Int = 0,

    val moonphase: Double = 0.0,

    val sunset: String = "",

    val sunsetEpoch: Int = 0
)
