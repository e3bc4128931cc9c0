/*
 * Resolves the ViewModelStore of the fragment that owner returns, fetched afresh on each
 * invocation.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOfSelf(val owner: () -> Fragment) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = (owner.invoke() as ViewModelStoreOwner).viewModelStore
}
