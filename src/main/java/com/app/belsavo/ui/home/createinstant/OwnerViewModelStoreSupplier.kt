/*
 * Resolves the ViewModelStore of the fragment given by FragmentSupplierAlt, scoping view models to
 * it.
 */
package com.app.clivi.ui.home.createinstant

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreSupplier(private val ownerProducer: FragmentSupplierAlt) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The cast holds because a Fragment implements ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
