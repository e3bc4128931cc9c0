/*
 * Turns a list of feed entries into a RecyclerView of differently laid out rows. getItemViewType
 * picks a row layout from each entry's contentType and type, and uses that layout id as the view
 * type. onCreateViewHolder builds the matching holder and hands each one the Glide requests, the
 * action listener, the activity and the language; onBindViewHolder recomputes the type and lets
 * that holder bind the entry. Row actions reach the host through FeedActionListener, whose default
 * methods map row-level callbacks onto its core actions. Entries that match no layout get a plain
 * text holder that binding collapses to nothing.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.FooterBinding
import app.binding.HeaderBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.Hashtag
import com.google.android.material.textview.MaterialTextView
import app.feed2.AudioViewHolder
import app.feed2.FeedItemHolder
import app.feed2.SocialTextHolder
import app.feed2.PostViewHolder
import app.feed2.PostViewBinder
import app.feed2.FeedViewHolder
import app.feed2.LinkViewHolder
import app.feed2.PollViewHolder
import app.feed2.FeedViewHolder2
import app.feed2.SurveyViewHolder
import app.forum.ActionClickListener
import app.forum.FeedClickListener
import glide.GlideRequests
import app.belsavo.session.NavConstants

/**
 * The list is kept by reference, not copied, so item counts and binding always read the caller's
 * current contents; the caller must notify the adapter after changing it.
 */
class FeedAdapter(private val activity: FragmentActivity,
                  private val list: ArrayList<FeedListData>,
                  private val interactor: GlideRequests,
                  private val listener: FeedActionListener?,
                  private val language : String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), EmojiAdapter.EmojiClickListener {

    /**
     * The host implements the abstract actions, while the default methods below only rename or
     * adapt calls and need no override.
     */
    interface FeedActionListener{
        fun onHashtagSelected(hashTag: Hashtag)
        fun onLinkAction(url: String)
        fun onHashtagAction(hashTag: String)
        fun onFeedReportAction(data: FeedListData)
        fun onSurveySubmit(request: SubmitSuveryRequest, btnSubmit: MaterialTextView?)
        fun onFollowAction(userId: String, isFollow: Boolean)
        fun onBookmarkAction(id: String, isFav: Boolean)
        fun onCommentAction(request: CommentRequest, isEdit: Boolean, id: String?)
        fun onLikeAction(id: String, isLike: Boolean)
        fun onFeedDeleteAction(data: FeedListData)
        fun onFeedEditAction(data: FeedListData)
        fun onEmojiAction(data: FeedEmojiData?, id: String)
        fun onFeedShareAction(data: FeedListData)
        fun onFeedViewAction(view: View, data: FeedListData)
        fun onFeedItemAction(data: FeedListData)
        fun onImageVideoAction(data: FeedViewHolder)
        fun onAudioPostAction(holder: AudioViewHolder)
        fun onPostAction(data: FeedViewHolder2)
        fun onAudioAction(holder: AudioViewHolder)

        /* The rows call some of the actions above by these names. */

        /** A tap on the like of a post whose current state is isLiked: it turns the other way. */
        fun onLiked(isLiked: Boolean, id: String?) = onLikeAction(id.orEmpty(), !isLiked)

        /**
         * onShare, onShareClicked and onPostShare all end in onFeedShareAction.
         */
        fun onShareClicked(data: FeedListData) = onFeedShareAction(data)

        /**
         * Opening a message detail and opening comments both lead to onFeedItemAction with the
         * same entry.
         */
        fun onOpenMessageDetail(data: FeedListData) = onFeedItemAction(data)

        /**
         * A null entry is ignored rather than forwarded.
         */
        fun onPostShare(data: FeedListData?) {
            data?.let { onFeedShareAction(it) }
        }

        /** Opens the post, where its comments are. */
        fun onOpenComments(data: FeedListData) = onFeedItemAction(data)

        /* The video row (FeedViewHolder2) calls these: a tap on the row, its user, its video or its
           comments opens the post, where support, voice and emoji comments are made. */
        fun onClick(data: FeedListData) = onFeedItemAction(data)

        fun onAction(data: FeedListData) = onFeedItemAction(data)

        fun onActionSupport(data: FeedListData) = onFeedItemAction(data)

        fun onVideoCall(data: FeedListData) = onFeedItemAction(data)

        fun onVoiceCall(data: FeedListData) = onFeedItemAction(data)

        fun onStarTap(data: FeedListData) = onFeedItemAction(data)

        fun viewDetails(id: String?, data: FeedListData) = onFeedItemAction(data)

        /** The image/video row's fullscreen button opens the post, as the video row's does. */
        fun onMessageFullscreen(data: FeedListData?) {
            data?.let { onFeedItemAction(it) }
        }

        fun onShare(data: FeedListData) = onFeedShareAction(data)

        /** The audio row and a reshared post's inner post open that post. */
        fun onPostClick(data: FeedListData) = onFeedItemAction(data)

        /** A typed comment is sent as a new text comment on the post, as the comment row sends it. */
        fun onSendComment(data: FeedListData, text: String) =
            onCommentAction(CommentRequest(contentId = data.id, comment = text, type = "post"), false, data.userId?._id.toString())
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Checks run in order and the first match wins. For example, contentType "instant" with type
     * "options" yields the poll layout, while "reShared" with a null instantDetail falls through
     * to 0. Any contentType other than "post", "instant" or "reShared" yields 0 as well.
     */
    override fun getItemViewType(position: Int): Int {
        // A "post" entry takes the post layout whatever its type is.
        return if(list[position]?.contentType == "post"){
            R.layout.list_item_home_post
        }else if (list[position]?.contentType == "instant" &&
            list[position]?.type == "text"){
            R.layout.list_item_home_link
        }else if(list[position]?.contentType == "instant" &&
            (list[position]?.type == "image" ||
            list[position]?.type == "video")){
            R.layout.list_item_home_image_video
        }else if(list[position]?.contentType == "instant" &&
            list[position]?.type == "audio"){
            R.layout.list_item_home_audio
        }else if(list[position]?.contentType == "instant" &&
             (list[position]?.type == "poll" ||
                list[position]?.type == "options")){
            R.layout.list_item_home_pole
        }else if(list[position]?.contentType == "instant" &&
            list[position]?.type == "ratings"){
            R.layout.list_item_home_number_ratings
        }else if(list[position]?.contentType == "instant" &&
            list[position]?.type == "thread"){
            R.layout.list_item_home_repost
        }else if(list[position]?.contentType == "reShared" &&
            list[position]?.instantDetail != null){
            // A reshare gets its layout only when it carries the shared post's details.
            R.layout.list_item_home_reshare
        }else{
            // 0 is no layout id and marks an entry that this adapter has no row for.
            0
        }
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item =  list[position]
        // Recomputing the type from the same entry selects the branch whose holder
        // onCreateViewHolder built for this view type, so the cast in each branch matches its
        // holder.
        when(getItemViewType(position)){
            R.layout.list_item_home_text ->{
                ((holder as SocialTextHolder).bindings?.message as? TextView)?.text = item.content
                PostViewBinder(holder.language, holder.bindings?.header as HeaderBinding, holder.bindings?.footer as FooterBinding, item,
                    holder.listener!!, holder.glideRequests).bind()
                holder.bindings?.rootLayout?.setOnClickListener(ActionClickListener(2, holder, item))
                holder.bindings?.message?.setOnClickListener(FeedClickListener(3, holder, item))
            }
            R.layout.list_item_home_link ->{
                (holder as LinkViewHolder).bind(item)
            }
            R.layout.list_item_home_repost ->{
                (holder as PostViewHolder).bind(item)
            }
            R.layout.list_item_home_image_video ->{
                (holder as FeedViewHolder).bind(item)
            }
            R.layout.list_item_home_audio ->{
                (holder as AudioViewHolder).bind(item)
            }
            R.layout.list_item_home_pole ->{
                (holder as PollViewHolder).bind(item)
            }
            R.layout.list_item_home_number_ratings ->{
                (holder as SurveyViewHolder).bind(item)
            }
            R.layout.list_item_home_post ->{
                (holder as FeedViewHolder2).bind(item)
            }
            R.layout.list_item_home_reshare ->{
                (holder as FeedItemHolder).bind(item)
            } 0 -> {
                // The row stays in the list but takes no space: GONE hides it, and zero-size
                // layout params remove its width and height. RecyclerView pools holders by view
                // type, so such a collapsed holder is reused only for other type-0 rows.
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    /**
     * The emoji list's source string arrives here as postId and is passed on unchanged as the post
     * id.
     */
    override fun onEmojiSelected(data: FeedEmojiData?, postId: String) {
        listener?.onEmojiAction(data, postId)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        // Each view type inflates the layout whose id it is, without attaching it to parent,
        // because RecyclerView adds the view itself.
        return when(viewType){
            R.layout.list_item_home_text ->{
                val view = inflater.inflate(R.layout.list_item_home_text, parent, false)
                SocialTextHolder(interactor, listener, view, activity, language)
            }
            R.layout.list_item_home_post ->{
                val view = inflater.inflate(R.layout.list_item_home_post, parent, false)
                // NavConstants.lastMessage is read when the holder is created, so the holder keeps
                // that value across all its later binds.
                FeedViewHolder2(interactor, listener, view,
                    NavConstants.lastMessage, activity, language,
                    showComments = true, compact = true)
            }
            R.layout.list_item_home_image_video ->{
                val view = inflater.inflate(R.layout.list_item_home_image_video, parent, false)
                FeedViewHolder(interactor, listener, view,
                    NavConstants.lastMessage, activity, language)
            }
            R.layout.list_item_home_audio ->{
                val view = inflater.inflate(R.layout.list_item_home_audio, parent, false)
                AudioViewHolder(interactor, listener, view,
                    NavConstants.lastMessage, activity, language)
            }
            R.layout.list_item_home_link ->{
                val view = inflater.inflate(R.layout.list_item_home_link, parent, false)
                LinkViewHolder(interactor, listener, view, activity, language)
            }
            R.layout.list_item_home_pole ->{
                val view = inflater.inflate(R.layout.list_item_home_pole, parent, false)
                PollViewHolder(interactor, listener, view, activity, language)
            }
            R.layout.list_item_home_number_ratings ->{
                val view = inflater.inflate(R.layout.list_item_home_number_ratings, parent, false)
                SurveyViewHolder(interactor, listener, view, activity, language)
            }
            R.layout.list_item_home_repost ->{
                val view = inflater.inflate(R.layout.list_item_home_repost, parent, false)
                PostViewHolder(interactor, listener, view,
                    NavConstants.lastMessage, activity, language)
            }
            R.layout.list_item_home_reshare ->{
                val view = inflater.inflate(R.layout.list_item_home_reshare, parent, false)
                FeedItemHolder(interactor, listener, view,
                    NavConstants.lastMessage, activity, language, true)
            }
            else ->{
                // Type 0 lands here and gets a plain text holder, which onBindViewHolder then
                // collapses.
                val view = inflater.inflate(R.layout.list_item_home_text, parent, false)
                SocialTextHolder(interactor, listener, view, activity, language)
            }
        }
    }

}
