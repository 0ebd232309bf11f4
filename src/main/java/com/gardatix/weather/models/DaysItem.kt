/*
 * Holds one day's weather readings, and that day's list of HoursItem entries, as a single
 * read-only value.
 */
package com.gardatix.weather.models

/**
 * Every property has a default, so DaysItem() can be built with no arguments. A default 0.0 or
 * empty string looks the same as a reported zero or blank. The generated equals, hashCode and copy
 * cover every property, including the nested lists.
 */
data class DaysItem(
	val uvindex: Double = 0.0,
	val sunrise: String = "",
	val icon: String = "",
	val preciptype: List<String> = emptyList(),
	val sunriseEpoch: Int = 0,
	val description: String ="",
	val source: String="",
	val feelslikemin: Double = 0.0,
	val cloudcover: Double = 0.0,
	val datetime: String = "",
	val precip: Double =  0.0,
	val solarradiation: Double = 0.0,
	val datetimeEpoch: Int = 0,
	val windgust: Double = 0.0,
	val dew: Double = 0.0,
	val humidity: Double = 0.0,
	val precipprob: Double = 0.0,
	val precipcover: Double = 0.0,
	val tempmin: Double = 0.0,
	val temp: Double = 0.0,
	val hours: List<HoursItem> = emptyList(),
	val feelslikemax: Double = 0.0,
	val visibility: Double = 0.0,
	val feelslike: Double = 0.0,
	val severerisk: Double = 0.0,
	val winddir: Double= 0.0,
	val pressure: Double = 0.0,
	val solarenergy: Double = 0.0,
	val stations: List<String> = emptyList(),
	val tempmax: Double = 0.0,
	val moonphase: Double = 0.0,
	val snowdepth: Double = 0.0,
	val snow: Double = 0.0,
	val sunset: String = "",
	val sunsetEpoch: Int = 0,
	val windspeed: Double = 0.0,
	val conditions: String = ""
)
