/*
 * Supplies the ViewModel store of whatever object the producer returns.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The producer's result must be a ViewModelStoreOwner, or the cast throws.
 */
class OwnerViewModelStore(private val ownerProducer: () -> Any) : () -> ViewModelStore { override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore }
