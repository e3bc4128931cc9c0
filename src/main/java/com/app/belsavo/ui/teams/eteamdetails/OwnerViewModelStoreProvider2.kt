/*
 * Returns the ViewModelStore of the fragment the ActivityProvider yields, read on every call.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.lifecycle.ViewModelStore

internal class OwnerViewModelStoreProvider2(private val ownerProducer: ActivityProvider) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
