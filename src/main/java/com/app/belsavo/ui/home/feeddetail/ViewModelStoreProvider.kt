/*
 * Supplies a ViewModelStore by casting whatever the FragmentSupplier returns to
 * ViewModelStoreOwner and reading its viewModelStore. A non-owner makes the cast throw
 * ClassCastException.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider (
    private val supplier: FragmentSupplier
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (supplier.invoke() as ViewModelStoreOwner)
            .viewModelStore
    }
}
