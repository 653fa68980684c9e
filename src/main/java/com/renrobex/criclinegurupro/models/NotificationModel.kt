/*
 * Carries a notification's text along with news and match payloads stored as JSON strings;
 * newsData and matchData parse them with a new Gson on every call.
 */
package com.renrobex.criclinegurupro.models

import com.google.gson.Gson

data class NotificationModel(
    var title: String? = "",
    var body: String? = "",
    var image: String = "",
    var isType: String? = "",
    var news_data: String? = "",
    var match_data: String? = ""
) {
    fun newsData(): NewsModel {
        return try {
            val gson = Gson()
            gson.fromJson(news_data, NewsModel::class.java)
        } catch (e: Exception) {
            // A malformed news payload gives an empty model instead of throwing to the caller.
            NewsModel()
        }
    }

    fun matchData(): MatchDetailModel {
        return try {
            val gson = Gson()
            gson.fromJson(match_data, MatchDetailModel::class.java)
        } catch (e: Exception) {
            MatchDetailModel()
        }
    }
}
