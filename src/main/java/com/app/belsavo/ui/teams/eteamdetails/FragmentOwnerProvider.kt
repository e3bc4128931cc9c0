/*
 * Zero-argument function object whose invoke returns the fragment it was constructed with.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
