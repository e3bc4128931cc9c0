/*
 * Returns the ViewModelStore of the fragment that an OwnerFragmentProvider yields, so ViewModels
 * are kept in that fragment's store.
 */
package com.app.clivi.ui.tournament

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProducer(private val ownerProducer: OwnerFragmentProvider) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
