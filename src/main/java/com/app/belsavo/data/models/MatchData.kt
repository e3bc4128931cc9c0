package com.app.clivi.data.models

/** One competitor's place in a bracket column: who holds it and how tall its cell stands. */
data class MatchData(
    val competitorOne: CompetitorData,
    var height: Int = 0
)

/** A player or team of a bracket: its id, name, team name (empty for a player) and picture (score). */
data class CompetitorData(
    val id: String,
    val name: String,
    val teamName: String,
    val score: String
)
