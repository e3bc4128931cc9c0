package media

/** The app's image loader, under the name the forum details screen imports it by. */
typealias ImageLoader = images.ImageLoader
