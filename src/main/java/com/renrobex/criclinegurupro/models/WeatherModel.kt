/*
 * Holds weather readings that kotlinx.serialization can serialize, and formats each one as display
 * text with its unit appended.
 */
package com.renrobex.criclinegurupro.models

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class WeatherModel(
    val clouds: Int? = 0,
    val humidity: Int? = 0,
    val temp: Double? = 0.0,
    val visibility: Int? = 0,
    val weather: String? = "",
    val weather_desc: String? = "",
    val wind_speed: String? = "0"
) {
    fun clouds() = "$clouds%"
    fun humidity() = "$humidity%"
    fun temp() = "$temp°"
    fun visibility() = "$visibility km"
    fun windSpeed() = "$wind_speed km/h"
    /**
     * Title-cases only the first character with the root locale; a null description makes the
     * non-null assertion throw.
     */
    fun weather_desc(): String {
        return weather_desc!!.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }
    }
}
