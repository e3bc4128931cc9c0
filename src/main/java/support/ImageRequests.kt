package support

/** The complete-profile screen names glide.GlideApp under this name. */
typealias ImageRequests = glide.GlideApp
