/*
 * Unannotated holder pairing a mutable game list with a total and type.
 */
package com.app.clivi.data.models.response.game

data class GameAllData(
    var list: MutableList<GameListData>,
    var total: Int,
    var type: String
)
