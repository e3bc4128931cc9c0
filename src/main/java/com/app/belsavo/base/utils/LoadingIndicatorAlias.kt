package com.app.clivi.base.utils

/** The app's loading dialog, under the package some screens import it from. */
typealias LoadingIndicator = loading.LoadingIndicator
