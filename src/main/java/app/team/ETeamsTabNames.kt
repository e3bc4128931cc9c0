package app.team

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview

/** The carousel's selected item, as the e-teams tab reads it. */
val CarouselRecyclerview.selectedPosition: Int get() = getSelectedPosition()

/** The team details view model of the e-teams tab, under the name its list handler uses. */
val ETeamsFragment.viewModel get() = teamDetailsViewModel
