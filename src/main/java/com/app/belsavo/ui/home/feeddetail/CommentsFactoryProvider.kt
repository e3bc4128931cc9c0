/*
 * Supplies a ViewModel factory on demand. It uses the default factory of whatever the supplier
 * returns, when that object offers one, and otherwise the given fragment's own default factory.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class CommentsFactoryProvider(
    private val provider: FragmentSupplier,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (provider() as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
