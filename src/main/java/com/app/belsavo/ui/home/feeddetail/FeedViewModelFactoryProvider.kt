package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the provider's fragment factory when available, otherwise the given fragment's.
 */
class FeedViewModelFactoryProvider(
    private val provider: CommentsFragmentProvider,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Null from the safe cast selects the fallback factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (provider() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
