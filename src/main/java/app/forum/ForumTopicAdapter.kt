/*
 * Binds forum topic rows, each showing author, title, description, avatar, comment and like
 * counts, a formatted creation date and a liked/unliked like button, from a list that may hold
 * nulls. Clicks reach TopicListener in two ways. Row taps are wired once per holder in
 * TopicViewHolder and look up the item by its current adapter position. Avatar and user-name taps
 * are set on every bind and capture the bound item. Like taps go through MultiTypeClickListener,
 * created with the adapter and the holder.
 */
package app.forum

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemForumTopicBinding
import images.ImageLoader
import app.belsavo.session.NavConstants
import app.game.MultiTypeClickListener
import app.media.BaseListAdapter
import com.app.clivi.R
import extensions.inflate
import com.app.clivi.data.models.response.game.TopicListItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Entries may be null. A null entry is skipped in binding, so its recycled holder keeps the
 * previous row's content, and a row tap on it does nothing.
 */
class ForumTopicAdapter(
    @JvmField val listener: TopicListener,
    @JvmField val topics: ArrayList<TopicListItem?> = ArrayList()
) :
    BaseListAdapter<TopicListItem>(topics) {

    interface TopicListener {
        fun onTopicClicked(item: TopicListItem)
        fun onLikeClicked(item: TopicListItem)
        fun onProfileClicked(userId: String)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemForumTopicBinding.bind(parent.inflate(R.layout.list_item_forum_topic))
        return TopicViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if any other holder type reaches this adapter.
        holder as TopicViewHolder
        topics[position]?.also { item ->
            holder.binding.tvUser.text = item.userId?.name
            holder.binding.tvTitle.text = item.title
            holder.binding.tvDesc.text = item.description
            ImageLoader.loadImage(NavConstants.lastMessage, item.userId?.photo, holder.binding.ivProfileImage)
            // A null comment count shows as 0.
            holder.binding.tvComments.text = "${item.commentCount ?: 0}"

            holder.binding.tvLike.text = "${item.likeCount}"

            // The trailing Z is a quoted literal, not a zone pattern, and no time zone is set. So
            // the timestamp is read in the device's default zone, then printed as day, short month
            // name and year in the default locale.
            val dateFormatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val dateFormatGMT = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

            // A null createdAt throws NullPointerException, and a string that does not match the
            // pattern makes parse throw ParseException, failing the bind.
            val date = dateFormatUTC.parse(item.createdAt!!)
            val formattedDate = dateFormatGMT.format(date!!)

            holder.binding.tvDate.text = formattedDate

            with(holder.binding) {
                val context = root.context

                // Only an explicit true counts as liked, so null is shown as not liked. Both
                // branches set the color and the icon because holders are reused.
                if (item.isLiked == true) {
                    tvLike.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                                                                                             R.drawable.ic_like_selected),
                                                                   null,
                                                                   null,
                                                                   null)
                } else {
                    tvLike.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                                                                                             R.drawable.ic_like),
                                                                   null,
                                                                   null,
                                                                   null)
                }

            }

            // Tapping the avatar or the name reports the author id only when both userId and its
            // id are non-null.
            holder.binding.ivProfileImage.setOnClickListener {
                item.userId?.id?.let { it1 -> listener.onProfileClicked(it1) }
            }

            holder.binding.tvUser.setOnClickListener {
                item.userId?.id?.let { it1 -> listener.onProfileClicked(it1) }
            }

        }
    }

    class TopicViewHolder(val binding: ListItemForumTopicBinding, owner: ForumTopicAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }

        init {
            // The position is read at click time through bindingAdapterPosition, so the listener
            // set once in init still resolves the item currently shown after rebinding.
            binding.root.setOnClickListener { owner.topics[bindingAdapterPosition]?.let { owner.listener.onTopicClicked(it) } }
            binding.tvLike.setOnClickListener(MultiTypeClickListener(1, owner, this))
        }
    }
}
