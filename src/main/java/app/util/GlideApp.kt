package app.util

/** The game picker names glide.GlideApp under this package. */
typealias GlideApp = glide.GlideApp
