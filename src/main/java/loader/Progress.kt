package loader

import android.content.Context

/** Closes the loading dialog (the people list calls it on every result). */
fun Context?.dismissProgress() = LoadingIndicator.hide(this)

/** Closes the loading dialog once a load that showed it is over. */
fun Context?.hideFooterProgressBar() = LoadingIndicator.hide(this)
