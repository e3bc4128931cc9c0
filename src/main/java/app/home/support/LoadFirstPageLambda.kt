/*
 * A zero-argument callback that asks the fragment's view model for the first page of emojis for
 * its user, with the loading indicator shown.
 */
package app.home.support

import com.app.clivi.ui.home.support.PremiumSupportFragment
import kotlin.jvm.internal.Lambda

class LoadFirstPageLambda(private val fragment: PremiumSupportFragment) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fragment.supportViewModel.loadEmojis(
            userId = fragment.userId,
            showLoading = true,
            isLoadMore = false
        )
    }
}
