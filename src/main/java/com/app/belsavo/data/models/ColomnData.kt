package com.app.clivi.data.models

/** One round of a bracket: its places, top to bottom. */
data class ColomnData(val matches: ArrayList<MatchData>)
