/*
 * A zero-argument callback that asks the fragment's view model for emojis as a load-more request,
 * without the loading indicator.
 */
package app.home.support

import com.app.clivi.ui.home.support.PremiumSupportFragment
import kotlin.jvm.internal.Lambda

class LoadNextPageLambda(private val fragment: PremiumSupportFragment) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.supportViewModel.loadEmojis(
            userId = fragment.userId,
            showLoading = false,
            isLoadMore = true
        )
    }
}
