/*
 * Wraps one fragment as a no-argument function that returns it, used as the owner producer for
 * ViewModel lookups.
 */
package com.app.clivi.ui.tournament

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
