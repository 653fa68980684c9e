/*
 * Serializable holder pairing a TeamScoreSummary with an InningsSummary, both defaulting to new
 * instances.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class Teams(
    val a: TeamScoreSummary? = TeamScoreSummary(),
    val b: InningsSummary? = InningsSummary()
)
