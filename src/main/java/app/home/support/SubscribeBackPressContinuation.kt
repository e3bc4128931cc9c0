package app.home.support

import app.internal.InternalUtils
import com.app.clivi.ui.home.support.SubscribeFragment

suspend fun SubscribeFragment.subscribeBackPress() {
    // Waits 1.5 seconds before going back.
    InternalUtils.delayCoroutine(1500L)
    requireActivity().onBackPressed()
}
