/*
 * Holds one batting scorecard row as nullable strings that default to zeros or empty text, with
 * helpers that format them for display.
 */
package com.renrobex.criclinegurupro.models.scorecard

import app.core.ImageUrlBuilder
import kotlinx.serialization.Serializable

@Serializable
data class Batorder(
    val balls: String? = "0",
    val fours: String? = "0",
    val name: String? = "",
    val out_str: String? = "",
    val pid: String? = "",
    val p_ck: String? = "",
    val runs: String? = "0",
    val sixes: String? = "0",
    val sname: String? = "",
    val strike_rate: String? = "",
    val is_impact: String? = "false"
) {
    fun out_str(): String = out_str ?: ""
    // Formatted like Bowlorder.economy(): "0.00" when missing or not a number
    fun strike_rate(): String {
        return try { if (strike_rate!!.isNotEmpty()) ImageUrlBuilder.format(strike_rate.toDouble()) else "0.00" } catch (e: Exception) { "0.00" }
    }
    /**
     * Uses pid when p_ck is empty; a null p_ck, or a null pid in that case, throws.
     */
    fun p_ck(): String = if (p_ck!!.isNotEmpty()) p_ck else pid!!
}
