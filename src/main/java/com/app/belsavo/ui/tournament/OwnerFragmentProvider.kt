/*
 * Wraps one fragment as a no-argument function that returns it, feeding the owner-side ViewModel
 * factory and store producers.
 */
package com.app.clivi.ui.tournament

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
