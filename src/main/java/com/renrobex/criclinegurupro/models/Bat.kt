/*
 * Holds one batter's scorecard line, with every stat kept as a nullable string and defaults
 * applied when a field is missing; two helpers format balls and choose an identifier.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class Bat (
    val balls : String? = "0",
    val dismissal : String? = "",
    val dots : String? = "0",
    val fours : String? = "0",
    val name : String? = "",
    val out_str : String? = "",
    val pid : String? = "",
    val p_ck : String? = "",
    val runs : String? = "0",
    val sixes : String? = "0",
    val sname : String? = "",
    val strike_rate : String? = "0.0"
) {

    /**
     * Wraps balls in parentheses, so "12" gives "(12)" and null gives "(null)".
     */
    fun balls() : String { return "($balls)"}

    // Falls back to the player id when no p_ck value is set
    fun p_ck() : String {
        return when {
            // A null p_ck or pid throws NullPointerException; an empty p_ck falls through to pid.
            p_ck!!.isNotEmpty() -> p_ck
            else -> pid!!
        }
    }

}
