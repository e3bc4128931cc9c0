package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore

/**
 * The store belongs to the fragment the provider returns.
 */
class SurveyViewModelStoreProvider(
    private val provider: FeedFragmentProvider
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return provider().viewModelStore
    }
}
