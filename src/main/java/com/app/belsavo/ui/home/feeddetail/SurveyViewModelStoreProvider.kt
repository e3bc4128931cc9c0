package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore

/**
 * The store belongs to the fragment the provider returns.
 * Resolves the store lazily from the owner, so the ViewModel is scoped to that owner's lifetime.
 */
class SurveyViewModelStoreProvider(
    private val provider: FeedFragmentProvider
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return provider().viewModelStore
    }
}
