/*
 * Returns the ViewModelStore of the fragment the ParentFragmentProvider yields, read on every
 * call.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.lifecycle.ViewModelStore

internal class OwnerViewModelStoreProvider(private val ownerProducer: ParentFragmentProvider) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
