package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

/**
 * Wrapper for JSON that has a root "data" object.
 */
@Serializable
data class AdsDataModel(
    var data: AdsModel? = AdsModel()
)
