/*
 * Supplies the host activity's ViewModel store and fails through requireActivity() when the
 * fragment is detached.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore { override fun invoke() = fragment.requireActivity().viewModelStore }
