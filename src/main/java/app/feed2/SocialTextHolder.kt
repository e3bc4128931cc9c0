/*
 * Holds a thread-post row: it binds the root to PostThreadBinding when built and stores the holder
 * itself as the message view's tag. The context is accepted but not kept.
 */
package app.feed2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PostThreadBinding
import adapters.FeedAdapter
import glide.GlideRequests

class SocialTextHolder(
    val glideRequests: GlideRequests,
    val listener: FeedAdapter.FeedActionListener?,
    val root: View,
    context: Activity,
    val language: String
) : RecyclerView.ViewHolder(root) {
    var bindings = PostThreadBinding.bind(root)

    init {
        bindings.message?.setTag(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
