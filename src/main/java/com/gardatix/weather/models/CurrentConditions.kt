/*
 * Holds one immutable snapshot of current weather readings, keeping several times both as text and
 * as an Int, such as sunrise with sunriseEpoch. Because it is a data class, instances compare by
 * value and can be changed only through copy.
 */
package com.gardatix.weather.models

/**
 * Every property has a default (zero, empty string or empty list), so an instance can be built
 * with no arguments or partial data. As a result, a missing reading cannot be told apart from a
 * real zero or empty value.
 */
data class CurrentConditions(
    val uvindex: Double = 0.0,
    val sunrise: String = "",
    val icon: String = "",
    val preciptype: List<String> = emptyList(),
    val sunriseEpoch: Int = 0,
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
    val moonphase: Double = 0.0,
    val snowdepth: Double = 0.0,
    val snow: Double = 0.0,
    val sunset: String = "",
    val sunsetEpoch: Int = 0,
    val windspeed: Double = 0.0,
    val conditions: String = ""
)
