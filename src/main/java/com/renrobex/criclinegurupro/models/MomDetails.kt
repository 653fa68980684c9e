/*
 * Serializable pair of optional Bat and Bowl entries, both null when absent.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class MomDetails(
    val bat: Bat? = null,
    val bowl: Bowl? = null
)
