/*
 * Serializable record holding one nullable last_match string, empty by default when JSON omits it.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class Test(
    val last_match: String? = ""
)
