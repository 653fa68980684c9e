/*
 * Serializable session figures stored as strings defaulting to "0", with so formatted for display
 * by appending a unit.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryModel(
    val so : String? = "0",
    val sopn: String? = "0",
    val spass : String? =  "0",
    val max: String? = "0",
    val min: String? = "0",
){
    /**
     * With so = " 1.3", overs false gives "1.3 Overs"; a blank so gives "".
     */
    fun so(overs: Boolean): String {
        return when {
            so!!.trim().isEmpty() -> ""
            overs -> "${so.trim()} Balls"  // show balls as "x Balls"
            else -> "${so.trim()} Overs"   // show overs as "1.3 Overs"
        }

    }

}
