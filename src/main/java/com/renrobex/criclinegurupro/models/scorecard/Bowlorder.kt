package com.renrobex.criclinegurupro.models.scorecard

import app.core.ImageUrlBuilder
import kotlinx.serialization.Serializable

@Serializable
data class Bowlorder(
    val economy: String? = "",
    val extras: String? = "",
    val maiden_overs: String? = "",
    val name: String? = "",
    val overs: String? = "",
    val runs: String? = "",
    val sname: String? = "",
    val wickets: String? = "",
    val pid: String? = "",
    val p_ck: String? = ""
) {
    // Formatted economy, "0.00" when it is missing or not a number
    fun economy(): String {
        // A null economy makes !! throw, and the catch turns that into "0.00" as well, as it does
        // for any failure inside format.
        return try { if (economy!!.isNotEmpty()) ImageUrlBuilder.format(economy.toDouble()) else "0.00" } catch (e: Exception) { "0.00" }
    }
    // Falls back to pid when p_ck is empty
    fun p_ck(): String = if (p_ck!!.isNotEmpty()) p_ck else pid!!
}
