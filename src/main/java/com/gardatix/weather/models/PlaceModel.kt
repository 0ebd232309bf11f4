/*
 * Pairs a list of address items with metadata; the list defaults empty, meta null.
 */
package com.gardatix.weather.models

data class PlaceModel(

    val addresses: List<AddressesItem>? = emptyList(),

    val meta: Meta? = null
)
