package updates

/** The team channel's no-op callbacks, under the name the channel update reads them from. */
typealias ChannelUpdateCallbacks = callbacks.NoOpCallbacks
