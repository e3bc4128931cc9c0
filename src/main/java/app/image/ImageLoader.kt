package app.image

/** The app's image loader, under the name the game detail screen imports it by. */
typealias ImageLoader = images.ImageLoader
