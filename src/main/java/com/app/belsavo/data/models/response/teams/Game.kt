package com.app.clivi.data.models.response.teams

/** The game a trophy was won in; the trophy list shows its logo and name. */
data class Game(
    val _id: String? = null,
    val name: String? = null,
    val logo: String? = null
)
