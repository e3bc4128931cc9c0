/*
 * Wraps one fragment as a function that returns it on each call.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment { override fun invoke() = fragment }
