/*
 * Describes one game as Gson parses it, nesting its achievement list, store items and premium
 * statistics from one JSON object.
 */
package com.solnevo.wapp.net

import com.google.gson.annotations.SerializedName

data class GameSkin(
    @SerializedName("badges") val achievements: List<Achievements>?,
    val author: String,
    var created: String,
    val description: String,
    val id: Long,
    @SerializedName("thumbnails") val imgs: List<String>,
    @SerializedName("max_player") val maxPlayer: String,
    @SerializedName("players_online") val playersOnline: String,
    val premiumStat: PremiumStat?,
    @SerializedName("game_passes") val storeItems: List<StoreItem>?,
    @SerializedName("name") val title: String,
    val type: String,
    val url: String,
    @SerializedName("total_visits") val visits: String
)
