/*
 * Zero-argument action that reloads FAQs through the fragment's view model, passing true as the
 * first argument.
 */
package app.faq

import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment

class FaqSwitchOnAction(private val fragment: FAQsFragment) : () -> Unit {
    override fun invoke() = Unit.also {
        fragment.viewModel.loadFaqs(true)
    }
}
