/*
 * Lazily supplies a ViewModel factory for a provided fragment.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Prefers the provided fragment's default factory and falls back to the given fragment's default
 * factory.
 */
class FragmentViewModelFactory(private val ownerProducer: FragmentProvider, private val fragment: Fragment) : () -> ViewModelProvider.Factory { override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
