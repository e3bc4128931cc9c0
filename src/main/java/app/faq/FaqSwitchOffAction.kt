/*
 * Zero-argument action that asks the fragment's view model to reload the FAQs as a refresh.
 */
package app.faq

import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment

class FaqSwitchOffAction( private val fragment: FAQsFragment) : () -> Unit {
    override fun invoke() = Unit.also {
        fragment.viewModel.loadFaqs(isRefresh = true)
    }
}
