package com.app.clivi.ui.profile.settings.helpcenter

import com.app.clivi.base.widget.ApiViewStateConstraintLayout

/** The FAQ list asks for its next page as it is scrolled to the end. */
fun ApiViewStateConstraintLayout.setupSwitchListener(showShimmer: Boolean, onLoadMore: () -> Unit) =
    setOnLoadMoreListener(onLoadMore)
