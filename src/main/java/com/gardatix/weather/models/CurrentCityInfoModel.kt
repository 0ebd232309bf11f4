/*
 * Holds the text fields and lat/lon coordinates of one city-information result; every property is
 * nullable and defaults to null, so absent values stay null.
 */
package com.gardatix.weather.models

data class CurrentCityInfoModel(

	val zip: String? = null,

	val country: String? = null,

	val city: String? = null,

	val org: String? = null,

	val timezone: String? = null,

	val regionName: String? = null,

	val isp: String? = null,

	val query: String? = null,

	val lon: Double? = null,

	val countryCode: String? = null,

	val region: String? = null,

	val lat: Double? = null,

	val status: String? = null
)
