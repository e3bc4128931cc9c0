package app.callbacks

/** Hands an activity result on to the callback registered for its request code (Facebook's callback manager). */
typealias ActivityResultDispatcher = com.facebook.internal.CallbackManagerImpl
