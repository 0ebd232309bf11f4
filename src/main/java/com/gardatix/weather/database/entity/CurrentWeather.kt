package com.gardatix.weather.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table named after the class; a null id lets insert generate the key, and unset fields
 * default to empty or zero.
 */
@Entity
data class CurrentWeather(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    val datetimeEpoch: Long = 0,
    val queryCost: Int = 0,
    val alerts: String = "",
    val address: String = "",
    val currentConditions: String = "",
    val preciptype: String = "",
    val stations: String = "",
    val timezone: String = "",
    val latitude: Double = 0.0,
    val description: String = "",
    val tzoffset: Double = 0.0,
    val longitude: Double = 0.0,
    val resolvedAddress: String = ""
)
