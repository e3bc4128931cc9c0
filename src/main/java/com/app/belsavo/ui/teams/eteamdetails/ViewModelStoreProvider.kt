/*
 * Gets the ViewModelStore from whatever the owner provider returns; the cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProducer: FragmentOwnerProvider) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
