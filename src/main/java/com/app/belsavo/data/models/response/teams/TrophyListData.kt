/*
 * Holds one trophy entry with a nested Game, title, award fields and update time, all defaulting
 * to null.
 */
package com.app.clivi.data.models.response.teams

data class TrophyListData(
    val game: Game? = null,
    val id: String? = null,
    val title: String? = null,
    val awardGgCoin: Int? = null,
    val awardType: String? = null,
    val awardOther: String? = null,
    val updatedAt: String? = null
)
