/*
 * Serializable news id and long description, both null when not supplied.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsDetailModel(
    var id: String? = null,
    var news_long_des: String? = null
)
