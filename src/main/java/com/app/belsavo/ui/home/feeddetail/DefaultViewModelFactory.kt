/*
 * Lazily supplies a ViewModel factory for any owner object.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the owner's default factory when the owner provides one; otherwise falls back to the
 * fragment's default factory.
 */
class DefaultViewModelFactory(private val ownerProducer: () -> Any, private val fragment: Fragment) : () -> ViewModelProvider.Factory { override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
