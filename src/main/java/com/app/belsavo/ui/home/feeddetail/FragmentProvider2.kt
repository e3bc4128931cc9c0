/*
 * Supplies the fragment given at construction, typed as a plain fragment supplier.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : ()-> Fragment {
    override fun invoke(): Fragment = fragment
}
