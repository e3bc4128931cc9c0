/*
 * A shared base for fragments that list feed posts. It holds the post list, builds one FeedAdapter
 * over it, and answers the adapter's action callbacks by calling the home, comments, general and
 * emoji view models or by navigating. A tap that changes a post first edits the local
 * FeedListData, then pushes it through homeViewModel.feedItem so its row redraws. Server answers
 * come back through the observers registered in observeLiveData. Subclasses supply the post list
 * view and add pages with appendFeedItems or clearFeedItems, which keep the adapter's
 * notifications in step with feedItems.
 */
package app.feed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import adapters.FeedAdapter
import app.belsavo.viewstate.AppNavigator
import app.feed.emoji.MenuDialogs
import app.feed2.AudioViewHolder
import app.feed2.FeedViewHolder
import app.feed2.FeedViewHolder2
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import com.app.clivi.ui.home.feeddetail.showOptionsMenu
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import menu.PopupMenuItem

/**
 * The screens that show a list of feed posts (home, a profile's, a team's, a hashtag's): it owns
 * the posts, their adapter on the screen's post list, and what a tap on a post does (like, share,
 * comment, survey, follow, report, delete, open). The screen hands in its view models and root
 * layout from [getPostRecyclerView] before the list is built.
 */
abstract class BaseFeedFragment<B : ViewBinding> : FeedFragmentFields<B>(), FeedAdapter.FeedActionListener {

    /** Views disabled while a call runs. */
    var pendingIds: List<Int>? = null

    /** The search instants tab gives the same ids under this name. */
    var apiStateViews: List<Int>?
        get() = pendingIds
        set(value) { pendingIds = value }

    /**
     * The adapter is built over this same list, so the list is only changed in place, and every
     * change must be reported to the adapter.
     */
    @JvmField
    val feedItems = ArrayList<FeedListData>()

    /**
     * Built on the first onViewCreated and kept across view recreations; each new post list is
     * attached to the same adapter.
     */
    @JvmField
    var feedAdapter: FeedAdapter? = null

    var totalCount = 0
    var pageIndex = 0
    var pageSize = 0
    var pageCount = 0
    var commentText = ""
    var pendingText = ""
    /**
     * Set just before a comment or emoji call, so it names the post that call was for.
     */
    var currentPostId = ""

    /** The author of the post last commented on: the super comment is offered on others' posts. */
    var currentUserId: String? = null
    var selectedFilePath = ""
    var isNewPost = false
    var needsRefresh = false
    var navTarget = 0
    val adUnitId = "YOUR_AD_UNIT_ID"
    var rewardedAd: RewardedVideoAd? = null

    /** The saved session values the feed reads and resets (pending post or instant to open, coins). */
    val walletRepository get() = preference
    /**
     * Another name for the same preference object as walletRepository.
     */
    val prefFlow get() = preference

    /** The screen's post list; called once the view exists, after the view models are set. */
    abstract fun getPostRecyclerView(): ExoplayerRecyclerView

    /**
     * Null while the base has no root layout set.
     */
    fun getRootLayout(): ApiViewStateConstraintLayout? = rootView

    /** The posts on screen, under the name the feed's answer handlers use. */
    val list: ArrayList<FeedListData> get() = feedItems

    /** Where a rating survey shows its average once the rating is sent. */
    var surveyTextView: TextView? = null

    fun clearFeedItems() {
        feedItems.clear()
        // A full reset is reported because every row position is gone at once.
        feedAdapter?.notifyDataSetChanged()
    }

    fun isFeedEmpty(): Boolean = feedItems.isEmpty()

    fun appendFeedItems(items: List<FeedListData>) {
        // Taken before addAll: with 20 rows on screen and a page of 10, rows 20 to 29 are reported
        // as inserted.
        val start = feedItems.size
        feedItems.addAll(items)
        feedAdapter?.notifyItemRangeInserted(start, items.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the launch so the coroutine holds this view's list.
        val recyclerView = getPostRecyclerView()
        lifecycleScope.launch {
            // Only the first view creation builds the adapter; later ones reuse it, still over
            // feedItems.
            if (feedAdapter == null) {
                feedAdapter = FeedAdapter(requireActivity(), feedItems, Glide.with(this@BaseFeedFragment),
                    this@BaseFeedFragment, preference.getLanguageCode().orEmpty())
            }
            recyclerView.adapter = feedAdapter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Scoped to this fragment by viewModels(), so each feed screen keeps its own reaction state.
     */
    private val emojiViewModel: EmojiViewModel by viewModels()

    /**
     * The answers of the rows' actions, each to the observer that shows it on the rows; after the
     * screen's own observers, which keep the answers they already take.
     */
    override fun observeLiveData() {
        // The unchecked cast can't fail at run time because the type argument is erased. It only
        // lets the observers that want BaseFeedFragment<ViewBinding> take this fragment.
        @Suppress("UNCHECKED_CAST")
        val feed = this as BaseFeedFragment<ViewBinding>
        // Every post pushed to feedItem ends up here, which is how like and share taps redraw
        // their rows.
        homeViewModel.feedItem.observe(viewLifecycleOwner, FeedListUpdateObserver(this))
        homeViewModel.shareResult.observe(viewLifecycleOwner, CommentCountObserver(this))
        homeViewModel.surveyResult.observe(viewLifecycleOwner, FeedApiStateObserverC(this))
        commentsViewModel.addCommentResult.observe(viewLifecycleOwner, LayoutStateObserver(feed))
        commentsViewModel.markSuperCommentResult.observe(viewLifecycleOwner, FeedStateObserver(feed))
        generalViewModel.muteState.observe(viewLifecycleOwner, FeedApiStateObserverD(this))
        generalViewModel.blockUnBlockState.observe(viewLifecycleOwner, FeedApiStateObserverA(this))
        generalViewModel.teamFollowState.observe(viewLifecycleOwner, FeedApiStateObserverB(this))
        generalViewModel.followState.observe(viewLifecycleOwner, SuggestionsStateObserver(this))
        // Registered only when the screen has a highlights view model.
        highLightsViewModel?.deleteState?.observe(viewLifecycleOwner, FeedListObserver(this))
        emojiViewModel.reactEmojiState.observe(viewLifecycleOwner, FeedListRefreshObserver(this))
    }

    /** Starts the rewarded ad cycle for a super comment; [RewardedAdListener] counts the ads shown. */
    fun loadRewardedAd() {
        RewardedAdListener.load(this)
    }

    fun showInsufficientBalanceDialog() {
        // Sent from the super comment flow when the coins don't cover it.
        AppNavigator.navigate(this, R.id.action_home_to_gGRalnoZaFragment)
    }

    private fun openDetails(data: FeedListData) {
        // The details screen gets the post id, its content type and whether the user holds
        // privilege on it.
        AppNavigator.navigate(this, R.id.action_home_to_feedDetails) {
            putString("content", data.id)
            putString("type", data.contentType)
            putBoolean("key_has_privilege", data.hasPrivilege)
        }
    }

    /**
     * Hashtag taps do nothing at this level.
     */
    override fun onHashtagSelected(hashTag: Hashtag) {}

    override fun onLinkAction(url: String) {
        AppNavigator.navigate(this, R.id.action_home_to_staticInfoFragment) {
            putBoolean("is_web_url", true)
            putString("web_url", url)
        }
    }

    override fun onHashtagAction(hashTag: String) {}

    override fun onFeedReportAction(data: FeedListData) {
        AppNavigator.navigate(this, R.id.action_home_to_reportpost) {
            putString("id", data.id)
            putString("key_report_content_type", data.contentType)
        }
    }

    override fun onSurveySubmit(request: SubmitSuveryRequest, btnSubmit: MaterialTextView?) {
        // Replaced on every submit, so only the latest survey's button receives the answer.
        surveyTextView = btnSubmit
        homeViewModel.submitSurvey(request)
    }

    override fun onFollowAction(userId: String, isFollow: Boolean) {
        // Followed users are sent with type "user"; the button's new state reaches the rows
        // through SuggestionsStateObserver.
        generalViewModel.followUnFollow(FollowUnFollowRequest(type = "user", contentId = userId, isFollow = isFollow))
    }

    override fun onBookmarkAction(id: String, isFav: Boolean) {}

    override fun onCommentAction(request: CommentRequest, isEdit: Boolean, id: String?) {
        // Recorded before the call so the answer can be tied to this post and its author.
        currentPostId = request.contentId.orEmpty()
        currentUserId = id
        commentsViewModel.addComment(request)
    }

    override fun onLikeAction(id: String, isLike: Boolean) {
        // Null when the post isn't in the list; the request is still sent, with no content type.
        val item = feedItems.firstOrNull { it.id == id }
        homeViewModel.likeInstant(LikeRequest(contentId = id, isLiked = isLike, type = item?.contentType))
        // The row shows the like once its post is handed on as changed (FeedListUpdateObserver).
        item?.takeIf { it.isLiked != isLike }?.let {
            it.isLiked = isLike
            it.likeCount += if (isLike) 1 else -1
            homeViewModel.feedItem.value = it
        }
    }

    override fun onFeedDeleteAction(data: FeedListData) {
        // Remembers which post the delete is for, until the answer comes.
        lastRequestId = data.id.orEmpty()
        generalViewModel.deleteFeed(LikeRequest(contentId = data.id, type = data.contentType))
    }

    /** A tap on a row (a poll, a rating, a text instant) opens the post. */
    override fun onFeedEditAction(data: FeedListData) = openDetails(data)

    override fun onEmojiAction(data: FeedEmojiData?, id: String) {
        currentPostId = id
        // The flag is true only when data exists and isn't yet reacted, so null data always sends
        // false.
        emojiViewModel.reactOnEmoji(ReactEmojiRequest(data?.isReacted == false, id, data?.postReaction?._id.toString()))
    }

    override fun onFeedShareAction(data: FeedListData) {
        // Sends the toggled state, then flips it locally. An unshared post with 3 shares becomes
        // shared with 4, and a null count counts as 0.
        homeViewModel.shareInstant(LikeRequest(contentId = data.id, type = data.contentType, isShared = !data.isShared))
        data.isShared = !data.isShared
        data.shareCount = (data.shareCount ?: 0) + if (data.isShared) 1 else -1
        homeViewModel.feedItem.value = data
    }

    /**
     * A post's more button: delete for its author; follow or unfollow, report, block and mute or
     * unmute for the others. A pick goes to [ActionHandler]'s feed list branch.
     */
    override fun onFeedViewAction(view: View, data: FeedListData) {
        lifecycleScope.launch {
            // The menu is for the author when the signed-in user's id equals the post's user id;
            // follow and mute flags that are null count as off.
            val items = postMenuItems(preference.getUserId() == data.userId?._id, data.userId?.isFollowed, data.userId?.isMute)
            // Kind 0 sends the picked item to ActionHandler's feed list branch, with this post.
            MenuDialogs.showOptionsMenu(requireContext(), view, items, ActionHandler(0, this@BaseFeedFragment, data),
                ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!)
        }
    }

    override fun onFeedItemAction(data: FeedListData) = openDetails(data)

    /**
     * Media and audio row taps do nothing at this level.
     */
    override fun onImageVideoAction(data: FeedViewHolder) {}

    override fun onAudioPostAction(holder: AudioViewHolder) {}

    override fun onPostAction(data: FeedViewHolder2) {}

    override fun onAudioAction(holder: AudioViewHolder) {}

    companion object {
        /**
         * The first row's position in the post list.
         */
        const val INITIAL_POSITION = 0
    }
}

/** A post's more menu: delete for its author; else follow or unfollow, report, block, and mute or unmute. */
fun Fragment.postMenuItems(isOwner: Boolean, isFollowed: Boolean?, isMute: Boolean?): List<PopupMenuItem> =
    if (isOwner) listOf(PopupMenuItem(getString(R.string.action_delete), "Delete", R.drawable.ic_delete))
    else listOf(
        if (isFollowed == true) PopupMenuItem(getString(R.string.lbl_unfollow), "Unfollow", R.drawable.ic_unfollow)
        else PopupMenuItem(getString(R.string.lbl_follow), "Follow", R.drawable.ic_user),
        PopupMenuItem(getString(R.string.action_report), "Report", R.drawable.ic_report),
        PopupMenuItem(getString(R.string.action_block), "Block", R.drawable.ic_block),
        if (isMute == true) PopupMenuItem(getString(R.string.lbl_unmute), "Unmute", R.drawable.ic_unmute)
        else PopupMenuItem(getString(R.string.lbl_mute), "Mute", R.drawable.ic_mute),
    )
