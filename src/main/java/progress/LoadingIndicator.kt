package progress

/** The app's loading dialog, under the name these screens import it by. */
typealias LoadingIndicator = loading.LoadingIndicator
