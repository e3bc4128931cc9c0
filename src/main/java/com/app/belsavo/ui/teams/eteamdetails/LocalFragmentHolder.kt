/*
 * Wraps a fragment as a function returning that same fragment.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment

internal class LocalFragmentHolder(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = this.fragment
}
