/*
 * Wraps one nullable iso string for both kotlinx and Java serialization.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class DateModel constructor(
    var iso: String? = "",
) : java.io.Serializable
