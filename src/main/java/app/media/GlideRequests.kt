package app.media

/** The people list names glide.GlideRequests under this package. */
typealias GlideRequests = glide.GlideRequests
