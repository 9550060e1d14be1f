/*
 * Holds one store item read from game_passes, with its price kept as text.
 */
package com.solnevo.wapp.net

import com.google.gson.annotations.SerializedName

data class StoreItem(
    @SerializedName("price") val cost: String,
    @SerializedName("thumbnails") var imgs: List<String>,
    @SerializedName("name") val title: String
)
