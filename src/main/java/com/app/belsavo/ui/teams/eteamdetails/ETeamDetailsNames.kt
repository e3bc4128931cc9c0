package com.app.clivi.ui.teams.eteamdetails

/* Members of the e-team details screen under the names its result handlers and bundle writers read. */

fun ETeamDetailsFragment.getBinding() = binding

val ETeamDetailsFragment.teamOwnerId: String? get() = ownerId

val ETeamDetailsFragment.prefs get() = preference

val ETeamDetailsFragment.teamDetailsModel get() = teamDetailsViewModel
