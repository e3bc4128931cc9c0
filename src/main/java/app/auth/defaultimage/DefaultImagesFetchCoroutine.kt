package app.auth.defaultimage

import com.app.clivi.ui.auth.defaultimage.DefaultImageViewModel

/**
 * Replaces the whole response value; a thrown error from the call propagates to the caller.
 */
suspend fun DefaultImageViewModel.fetchDefaultImages() {
    results.setValue(api.getDefaultImages())
}
