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
{

    /**
     * The form the Java callers use: every value, then the defaults masks and a marker. Each default
     * of this class is the zero or empty value, so a null text stands for "" and the masks change
     * nothing.
     */
    constructor(
        id: Long?,
        datetimeEpoch: Long,
        queryCost: Int,
        alerts: String?,
        address: String?,
        currentConditions: String?,
        preciptype: String?,
        stations: String?,
        timezone: String?,
        latitude: Double,
        description: String?,
        tzoffset: Double,
        longitude: Double,
        resolvedAddress: String?,
        mask: Int,
        marker: Any?
    ) : this(id, datetimeEpoch, queryCost, alerts ?: "", address ?: "", currentConditions ?: "", preciptype ?: "", stations ?: "", timezone ?: "", latitude, description ?: "", tzoffset, longitude, resolvedAddress ?: "")
}
