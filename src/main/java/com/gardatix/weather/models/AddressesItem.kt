/*
 * Holds one address record whose properties are all nullable and default to null, so any subset of
 * them may be set.
 */
package com.gardatix.weather.models

/**
 * Because distance is typed Any?, a reader must check its runtime type before using it.
 */
data class AddressesItem(

	val country: String? = null,

	val distance: Any? = null,

	val city: String? = null,

	val latitude: Double? = null,

	val postalCode: String? = null,

	val county: String? = null,

	val addressLabel: String? = null,

	val layer: String? = null,

	val number: String? = null,

	val formattedAddress: String? = null,

	val countryFlag: String? = null,

	val countryCode: String? = null,

	val street: String? = null,

	val geometry: Geometry? = null,

	val stateCode: String? = null,

	val state: String? = null,

	val longitude: Double? = null
)
