package com.renrobex.criclinegurupro.models

/**
 * p_ck() throws if p_ck is null, or empty with null player_id.
 */
data class Player(
    val fullname: String? = "",
    val name: String? = "",
    val player_id: String? = "",
    val p_ck: String? = ""
) {
    // Uses p_ck when it is set, otherwise falls back to the player id
    fun p_ck(): String =
        if (p_ck!!.isNotEmpty()) p_ck else player_id!!
}
