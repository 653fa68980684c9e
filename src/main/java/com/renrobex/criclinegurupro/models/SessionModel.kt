package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * Every field is a String with a default, so kotlinx.serialization treats each key as optional and
 * a missing key takes its default. Numeric-looking values default to "0" and the hide flags
 * default to the text "false", so callers must parse them.
 */
@Serializable
data class SessionModel(
    val currentover: String = "",
    val favTn: String = "",
    val gameId: String = "",
    val gamematchid: String = "",
    val m1: String = "0",
    val m2: String = "0",
    val match_id: String = "",
    val match_type: String = "",
    val numbe_eleven: String = "",
    val over: String = "0",
    val session_1: String = "0",
    val session_2: String = "0",
    val session_cal: String = "",
    val socket: String = "",
    val t1m1: String = "0",
    val t1m2: String = "0",
    val t1n: String = "",
    val t2m1: String = "0",
    val t2m2: String = "0",
    val t2n: String = "",
    val t3m1: String = "0",
    val t3m2: String = "0",
    val t3n: String = "",
    val team_1: String = "",
    val team_2: String = "",
    val hide_session: String = "false",
    val l1_sess: String = "0",
    val l2_sess: String = "0",
    val lmbiover: String = "0.0",
    val hide_lambi: String = "false"
) {
    /**
     * A function may share the property's name in Kotlin. An empty favTn still gives "Fav: ".
     */
    fun favTn(): String = "Fav: ${favTn}"
    /**
     * For example, over "12.3" gives "12.3 Overs", and the default gives "0 Overs".
     */
    fun overs(): String = "$over Overs"
}
