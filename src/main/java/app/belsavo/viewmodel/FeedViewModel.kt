package app.belsavo.viewmodel

import androidx.viewbinding.ViewBinding

/** The binding type argument that the feed's answer handlers give BaseFeedFragment (any screen's binding). */
typealias FeedViewModel = ViewBinding
