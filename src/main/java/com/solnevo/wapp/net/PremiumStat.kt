/*
 * Wraps a single integer premium value read from a game's JSON.
 */
package com.solnevo.wapp.net

data class PremiumStat(
    val premium: Int
)
