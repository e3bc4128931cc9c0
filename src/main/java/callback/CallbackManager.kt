package callback

/** The Facebook SDK's activity-result router; the result report hands its activity results to it first. */
typealias CallbackManager = com.facebook.internal.CallbackManagerImpl
