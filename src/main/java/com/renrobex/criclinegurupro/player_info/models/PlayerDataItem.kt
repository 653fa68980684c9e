/*
 * Holds one player's profile as decoded by kotlinx.serialization; every field is nullable with an
 * empty or default value, so keys missing from the input still decode, and p_ck() returns the key
 * for the player.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class PlayerDataItem(
    val bat_style: List<String>? = listOf(),
    val bowl_style: List<String>? = listOf(),
    val career: Career? = Career(),
    val country_code: String? = "",
    val dob: String? = "",
    val full_name: String? = "",
    val gender: String? = "",
    val name: String? = "",
    val championId: String? = "",
    val player_id: String? = "",
    val p_ck: String? = "",
    val roles: Roles? = Roles(),
    val stats: Stats? = Stats(),
    val teams: List<Team>? = listOf(),
    val additional_info: AdditionalInfo? = AdditionalInfo()
) {
    // Falls back to player_id when p_ck is empty
    fun p_ck() : String {
        // An explicit null p_ck throws here, and an empty one falls to player_id, which also
        // throws if null.
        return if (p_ck!!.isNotEmpty()) {
            p_ck
        } else {
            player_id!!
        }
    }
}
