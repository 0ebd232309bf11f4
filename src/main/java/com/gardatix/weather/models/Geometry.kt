/*
 * Holds a geometry's type and coordinates; coordinates default empty, type null.
 */
package com.gardatix.weather.models

data class Geometry(

	val coordinates: List<Double>? = emptyList(),

	val type: String? = null
)
