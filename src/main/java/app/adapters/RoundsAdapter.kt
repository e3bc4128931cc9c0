package app.adapters

/** The tournament details screen names the rounds adapter so. */
typealias RoundsAdapter = RoundAdapter
