/*
 * Plain data holder for one weather response: location, timezone offset, current conditions, daily
 * items and alerts, with defaults that make an empty instance.
 */
package com.gardatix.weather.models

data class WeatherModel(
    val queryCost: Int=0,
    val alerts: List<Any> = emptyList(),
    val address: String="",
    val currentConditions: CurrentConditions? = null,
    val timezone: String="",
    val latitude: Double=0.0,
    val description: String="",
    val days: List<DaysItem> = emptyList(),
    val tzoffset: Double=0.0,
    val longitude: Double=0.0,
    val resolvedAddress: String=""
)
