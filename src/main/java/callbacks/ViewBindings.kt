package callbacks

/** The team channel's no-op callbacks, under the name the channel query reads them from. */
typealias ViewBindings = NoOpCallbacks
