/*
 * Gives the existing loader and refresh runnables the names the all-hashtags list uses.
 */
package app.explore

/** The all-hashtags list posts its load-more row and its refresh under these names. */
typealias LoadMoreStateRunnable = ShowLoaderRunnable
typealias RefreshStateRunnable = RefreshAdapterRunnable
