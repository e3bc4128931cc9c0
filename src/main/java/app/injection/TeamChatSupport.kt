package app.injection

import app.belsavo.pref.IPref
import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment

/* What the team chat's connect step reads from the signed-in user's preference. */

internal val TeamDetailsFragment.prefs: IPref get() = preference

/** The user's photo path, which the chat appends to the image base URL. */
internal suspend fun IPref.getUserSuffix(): String? = getUserImage()

/** The chat token that sign-in stores. */
internal fun IPref.getToken(): String? = getChatToken()
