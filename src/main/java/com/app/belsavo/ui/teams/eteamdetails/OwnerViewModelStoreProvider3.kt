/*
 * Returns the ViewModelStore of the fragment the FragmentProvider yields, read on every call.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.lifecycle.ViewModelStore

internal class OwnerViewModelStoreProvider3(private val ownerProducer: FragmentProvider) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
