/*
 * Fills the comment adapter from a successful comments response. It then copies the adapter's item
 * count into the comments label of the first row of rvFeed.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.google.android.material.textview.MaterialTextView

class CommentsListObserver(
    private val fragment: FeedDetailsFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        fragment.run {
            response?.let {
                if (it.status == 1) {
                    // A null or empty list leaves the adapter and label untouched; data must be a
                    // List here, or the casts throw.
                    if (it.data != null && !(it.data as Collection<*>).isNullOrEmpty()) {
                        feedAdapter.setItems(it.data as List<*>)
                        // If rvFeed has no first child, or that row lacks tvComments, the count is
                        // not written.
                        binding.rvFeed.getChildAt(0)?.findViewById<MaterialTextView>(
                            R.id.tvComments
                        )?.text = feedAdapter.itemCount.toString()
                    }
                }
            }
        }
    }
}
