/*
 * Picks a ViewModel factory when invoked. It takes the default factory of the fragment from the
 * FragmentProvider2 if that fragment offers one, and otherwise the fallback fragment's default
 * factory.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class SuperCommentFactoryProvider(
    private val provider: FragmentProvider2,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (provider() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
