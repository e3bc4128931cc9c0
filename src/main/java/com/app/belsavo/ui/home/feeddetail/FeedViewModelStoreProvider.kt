/*
 * Returns the ViewModelStore of the fragment that its CommentsFragmentProvider yields, read on
 * each call.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore

class FeedViewModelStoreProvider(
    private val provider: CommentsFragmentProvider
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return provider().viewModelStore
    }
}
