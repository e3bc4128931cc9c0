/*
 * Returns the wrapped fragment as owner for OwnerViewModelStoreSupplier and
 * ViewModelFactoryFallbackProvider.
 */
package com.app.clivi.ui.home.createinstant

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
