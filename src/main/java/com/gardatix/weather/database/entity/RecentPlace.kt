/*
 * Room entity storing a place name, country name and Long time, with id generated on insert.
 */
package com.gardatix.weather.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class RecentPlace(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    val placeName: String = "",
    val countryName: String = "",
    val time: Long = 0L
) : Serializable
