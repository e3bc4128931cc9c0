/*
 * Supplies the host activity's default ViewModel factory, so view models are scoped to the
 * activity.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * requireActivity() throws IllegalStateException while the fragment is detached.
 */
class RequireActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory { override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory }
