/*
 * Wraps a fragment as a zero-argument function that always returns that same instance.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
