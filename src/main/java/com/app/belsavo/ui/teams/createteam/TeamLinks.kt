/*
 * Builds a team invitation link from a string resource, with key and the team id as its two format
 * arguments in that order, and copies it to the clipboard under key.
 */
package com.app.clivi.ui.teams.createteam

import android.app.Activity
import app.belsavo.viewstate.AppNavigator
import com.app.clivi.R

/**
 * Copies the team's invitation link: the app's link with the team id under key, the query
 * parameter the launcher's link handler reads ("teamid").
 */
fun AppNavigator.openTeamLink(activity: Activity, teamId: String, key: String) {
    val link = activity.getString(R.string.team_invite_link, key, teamId)
    copyToClipboard(activity, link, key)
}
