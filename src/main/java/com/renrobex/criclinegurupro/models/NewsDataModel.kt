/*
 * Serializable wrapper holding a list of NewsModel under data, empty by default.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsDataModel(
    var data: ArrayList<NewsModel> = arrayListOf()
)
