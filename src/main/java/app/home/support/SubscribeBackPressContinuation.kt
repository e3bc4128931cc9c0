/*
 * Waits 1.5 seconds, then triggers a back press on the fragment's activity.
 */
package app.home.support

import kotlinx.coroutines.delay
import com.app.clivi.ui.home.support.SubscribeFragment

suspend fun SubscribeFragment.subscribeBackPress() {
    delay(1500L)
    requireActivity().onBackPressed()
}
