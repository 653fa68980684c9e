/*
 * Serializable wrapper holding a nullable LiveLineModel under data, which defaults to a new
 * instance.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class LiveLineDataModel(
    var data: LiveLineModel? = LiveLineModel()
)
