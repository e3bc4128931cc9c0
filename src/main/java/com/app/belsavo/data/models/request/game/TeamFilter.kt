/*
 * Carries an optional users count filter, which stays null unless the caller sets it.
 */
package com.app.clivi.data.models.request.game

data class TeamFilter(
    var users:Int?=null
)
