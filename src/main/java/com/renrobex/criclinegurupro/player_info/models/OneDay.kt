/*
 * Same shape as IplT20: a last_match string, empty when absent.
 */
package com.renrobex.criclinegurupro.player_info.models

import kotlinx.serialization.Serializable

@Serializable
data class OneDay(
    val last_match: String? = ""
)
