/*
 * Holds one player's serializable record and chooses its identifier, preferring p_ck over
 * player_id.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields; only key is mutable.
 */
@Serializable
data class PlayerModel(
    var key:Int? = 0,
    val bat_style: String? = "",
    val bowl_style: String? = "",
    val captain: Boolean? = false,
    val fname: String? = "",
    val image: String? = "",
    val player_id: String? = "",
    val p_ck: String? = "",
    val role: Role? = null,
    val sname: String? = "",
    val is_playing_xi: Boolean? = false,
    val is_subsitute: Boolean? = false,
    val is_keeper: Boolean? = false,
    val wcaption: Boolean? = false,
    val is_impact: Boolean? = false,
    val is_out:Boolean? = false
){
    // Falls back to player_id when p_ck is empty
    fun p_ck():String {
        // A null p_ck throws here; a null player_id throws only when p_ck is empty.
        return if(p_ck!!.isNotEmpty()) p_ck!! else player_id!!
    }
}
