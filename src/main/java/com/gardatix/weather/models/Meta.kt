/*
 * Holds one nullable status code, which stays null unless given.
 */
package com.gardatix.weather.models

data class Meta(

	val code: Int? = null
)
