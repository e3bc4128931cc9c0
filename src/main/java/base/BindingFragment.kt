package base

/** TournamentMyTeamsFragment's Hilt base under the name the screen gives it. */
typealias BindingFragment<B> = tournament.details.async.HiltMyTeamsBaseFragment<B>
