/*
 * Holds a round's id, name and start time, each nullable and defaulting to null.
 */
package com.app.clivi.data.models.response.tournament

data class Round(
    var id: String? = null,
    var name: String? = null,
    var startDateAndTime: String? = null
)
