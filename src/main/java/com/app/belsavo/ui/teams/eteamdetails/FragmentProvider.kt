/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
