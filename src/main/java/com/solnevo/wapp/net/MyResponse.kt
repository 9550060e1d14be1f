package com.solnevo.wapp.net

/**
 * The catalog's answer: its data list of skins, null when the body has none.
 */
data class MyResponse(
    val data: List<GameSkin>?
)
