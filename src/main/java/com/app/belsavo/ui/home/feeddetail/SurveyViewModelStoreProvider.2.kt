package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore

/**
 * Resolves the store lazily from the owner, so the ViewModel is scoped to that owner's lifetime.
 */
class SurveyViewModelStoreProvider(
    private val owner: FeedDetailsFragment.SurveyFragmentProvider
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner().viewModelStore
    }
}
