/*
 * Names the news details screen reads: its video player and a wrapper that reads the stored
 * language.
 */
package com.app.clivi.ui.teams.teamdetails.news

import app.belsavo.pref.FlowCollector
import com.google.android.exoplayer2.ExoPlayer

/** The news video's player, held in the base fragment's player field, which releases it. */
var NewsDetailsFragment.player: ExoPlayer?
    get() = permissionLauncher
    set(value) {
        permissionLauncher = value
    }

/** The stored language as the news details screen reads it. */
class LanguagePreference(private val preference: FlowCollector) {
    /**
     * Declared suspend, so it can only be called from a coroutine.
     */
    suspend fun awaitValue() = preference.getLanguage()
}

fun NewsDetailsFragment.getFlowCollector() = LanguagePreference(preference)
