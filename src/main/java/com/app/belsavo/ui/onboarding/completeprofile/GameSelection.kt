package com.app.clivi.ui.onboarding.completeprofile

import app.belsavo.pref.FlowCollector

/** The profile screen reads the injected preference under this name. */
val CompleteProfileFragment.dataStoreRepository: FlowCollector
    get() = preference

/** The games picked on the game page, comma-joined. */
suspend fun FlowCollector.getGameSelection(): String? = getSelectedGameId()

/** Starts the given activity in place of this one (the name the finished-profile screen uses). */
fun app.media.BaseFragment<*>.navigateTo(extras: android.os.Bundle?, destinationClass: Class<*>) =
    openActivity(extras, destinationClass)
