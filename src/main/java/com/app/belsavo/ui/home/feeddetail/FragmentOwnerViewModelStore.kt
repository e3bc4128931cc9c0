/*
 * Supplies the ViewModel store of the fragment returned by a FragmentProvider.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast succeeds because an androidx Fragment is a ViewModelStoreOwner.
 */
class FragmentOwnerViewModelStore(private val ownerProducer: FragmentProvider) : () -> ViewModelStore { override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore }
