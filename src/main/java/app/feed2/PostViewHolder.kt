/*
 * Binds one text post into a recycled row: it sets the message and hashtag taps, lets
 * PostViewBinder fill header and footer, and loads the author photo from baseUrl plus the user's
 * photo path with a default profile placeholder. It then attaches click listeners that receive
 * this holder and the data.
 */
package app.feed2

import adapters.FeedAdapter
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ShareClickListener
import app.game.MultiTypeClickListener
import com.app.clivi.R
import com.app.clivi.data.models.response.home.FeedListData
import app.binding.ThreadPostItemBinding
import glide.GlideRequests

class PostViewHolder(
    val glideRequests: GlideRequests,
    val listener: FeedAdapter.FeedActionListener?,
    itemView: View,
    val baseUrl: String?,
    val context: Activity,
    val language: String,
    val showComments: Boolean = true,
    val showShare: Boolean = true
) : RecyclerView.ViewHolder(itemView) {

    private var binding: ThreadPostItemBinding? = ThreadPostItemBinding.bind(itemView)

    fun bind(data: FeedListData?) = binding?.run {
        message.text = data?.content

        // The first hashtag whose text equals the tapped one goes to the listener; with no match
        // nothing is sent.
        message.onHashtagClickListener = { view, hashtag ->
            data?.hashtags?.firstOrNull { it.hashtag == hashtag }?.let { hashtagVO ->
                listener?.onHashtagSelected(hashtagVO)
            }
        }

        PostViewBinder(
            lang = language,
            header = header,
            footer = footer,
            data = data!!,
            listener = listener!!,
            glideRequests = glideRequests,
            showComments = showComments,
            showShare = showShare
        ).bind()

        // After data!! above, data is smart-cast to non-null, so only userId needs a safe call;
        // the placeholder shows until the photo loads.
        glideRequests.load(baseUrl + data.userId?.photo)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_dummy_profile)).into(avatar)

        showThread.setOnClickListener(ShareClickListener(4, this@PostViewHolder, data))

        shareImage.setOnClickListener(MultiTypeClickListener(3, this@PostViewHolder, data))

        contentLayout?.setOnClickListener(MultiActionClickListener(2, this@PostViewHolder, data))
    }

    companion object {
        const val DEFAULT = 0
    }
}
