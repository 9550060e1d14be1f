/*
 * Holds one achievement entry parsed by Gson, with @SerializedName mapping JSON keys such as
 * win_rate and past_day_awarded onto renamed properties.
 */
package com.solnevo.wapp.net

import com.google.gson.annotations.SerializedName

/**
 * Award counts arrive as strings, not numbers.
 */
data class Achievements(
    val description: String,
    @SerializedName("thumbnails") var imgs: List<String>,
    @SerializedName("win_rate") val winRate: Float,
    @SerializedName("total_awarded") val total: String,
    @SerializedName("past_day_awarded") val yesterday: String,
    @SerializedName("name") val title: String
)
