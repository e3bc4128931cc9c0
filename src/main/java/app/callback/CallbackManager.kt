package app.callback

/** The new-post screen's activity-result router: Facebook's, as callback.CallbackManager names it. */
typealias CallbackManager = com.facebook.internal.CallbackManagerImpl
