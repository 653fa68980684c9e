/*
 * Serializable wrapper that nests one InfoModel under data, defaulting to a default-constructed
 * InfoModel.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class InfoDataModel(
    var data: InfoModel = InfoModel()
)
