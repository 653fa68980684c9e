package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * Missing keys take these defaults, but an explicit null stays null, and p_ck() then throws if
 * p_ck or pid is null.
 */
@Serializable
data class Bowl(
    val economy: String? = "0.0",
    val extras: String? = "0",
    val maiden_overs: String? = "0",
    val name: String? = "",
    val overs: String? = "0.0",
    val pid: String? = "0",
    val p_ck: String? = "",
    val runs: String? = "0",
    val sname: String? = "",
    val wickets: String? = "0"
) {
    // Summary in the form "wickets/runs (overs)"
    fun wicketRuns(): String = "$wickets/$runs ($overs)"

    // Player key, falling back to pid when the key is empty
    fun p_ck(): String = if (p_ck!!.isNotEmpty()) p_ck else pid!!
}
