package com.app.clivi.ui.tournament.adapter

/** The team picker of a tournament entry: the rows of the user's teams, one of them selected. */
typealias TournamentMyTeamListAdapter = app.adapters.TeamMemberAdapter
