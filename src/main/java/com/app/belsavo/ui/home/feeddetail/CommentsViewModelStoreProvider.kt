/*
 * Hands out the ViewModelStore of the fragment its supplier returns, read afresh at each call.
 */
package com.app.clivi.ui.home.feeddetail

import androidx.lifecycle.ViewModelStore

class CommentsViewModelStoreProvider(private val provider: FragmentProvider2) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return provider().viewModelStore
    }
}
