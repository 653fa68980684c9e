/*
 * Serializable pitch report of four optional text fields, each defaulting to empty when absent.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class PitchModel(
    val batting_condition: String? = "",
    val pace_bowling_condition: String? = "",
    val pitch_condition: String? = "",
    val spine_bowling_condition: String? = ""
){
    /**
     * True only if every field is null, empty or whitespace-only.
     */
    fun isPitchDataNotAvailable(): Boolean {
        return  batting_condition.isNullOrBlank() &&
                pace_bowling_condition.isNullOrBlank() &&
                pitch_condition.isNullOrBlank() &&
                spine_bowling_condition.isNullOrBlank()
    }
}
