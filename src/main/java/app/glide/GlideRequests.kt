package app.glide

/** The screens name glide.GlideRequests under this package too. */
typealias GlideRequests = glide.GlideRequests
