/*
 * Shows a game's posts as a published-post count and four lists (most promoted, trending, most
 * liked, other), each rendered by a GamePostAdapter. loadData reads the game id from the
 * arguments, requests metadata and requests the unfiltered "all" post list. The observers fill the
 * views only when a response has status 1. The filter icon opens a dialog seeded with the loaded
 * metadata and the last chosen filter; applying or cancelling stores the new filter, tints the
 * icon and reloads the list for the same game id. "View all" links and post taps navigate to other
 * screens.
 */
package app.game.nav

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.FragmentTabGamePostBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import app.dialog.GamePostFilterDialog
import app.game.GamePostAdapter
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.request.game.Filter
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.data.models.response.game.GameDetailsPostResponse
import com.app.clivi.data.models.response.game.GamePostItem
import com.app.clivi.ui.dialog.MetaDataViewModel
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GamePostListViewModel

class GameTabPostFragment : ScreenFragmentBase<FragmentTabGamePostBinding>(),GamePostAdapter.GamePostListener {
    private val postListViewModel by viewModels<GamePostListViewModel>()
    private val metaDataViewModel: MetaDataViewModel by viewModels()
    /**
     * Empty until loadData reads it from the arguments; every list request, filtered or not,
     * reuses it.
     */
    var gameId = ""
    /**
     * Stays null until a metadata response with status 1 arrives, and the filter dialog will not
     * open while it is null.
     */
    var metadataItems: List<MetadataResponseItem>? = null
    /**
     * Holds the filter last chosen in the dialog, so reopening the dialog shows it as the default;
     * onApply sets it and onCancel resets it to 1F.
     */
    var filterValue: Float = 0f
    var filterDate: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTabGamePostBinding.inflate(inflater, container, false)

    override fun setClickListeners() {
        binding.ivFilterPost.setOnClickListener(clickListener)
        binding.tvViewAllMostPromoted.setOnClickListener(clickListener)
        binding.tvViewAllTrending.setOnClickListener(clickListener)
        binding.tvViewAllMostLiked.setOnClickListener(clickListener)
        binding.tvViewAllOtherPost.setOnClickListener(clickListener)
    }

    override fun observeViewModels() {
        // The response data is read by position: entry 0 supplies the published-post count, and
        // entries 1 to 4 supply the lists for the promoted, trending, most liked and other
        // sections, in that order.
        postListViewModel.postListState.observe(this, Observer {
            if (it != null) {
                MiscUtils.handleViewState(it, binding.apiStateLayout, null, { response ->
                    if (response?.status == 1) {
                        binding.tvSharePublished.text =
                            "${(response.data as List<GameDetailsPostResponse?>?)?.get(0)?.postPublished} ${getString(R.string.lbl_postPublished)}"
                        // Each successful response replaces all four adapters, so a filtered
                        // reload redraws every section at once.
                        binding.rvMostPromoted.adapter = GamePostAdapter(
                            (response.data as List<GameDetailsPostResponse?>?)?.get(1)?.list!! as ArrayList<GamePostItem>,
                            this
                        )
                        binding.rvTrending.adapter = GamePostAdapter(
                            (response.data as List<GameDetailsPostResponse?>?)?.get(2)?.list!! as ArrayList<GamePostItem>,
                            this
                        )
                        binding.rvMostLiked.adapter = GamePostAdapter(
                            (response.data as List<GameDetailsPostResponse?>?)?.get(3)?.list!! as ArrayList<GamePostItem>,
                            this
                        )
                        binding.rvOtherPost.adapter = GamePostAdapter(
                            (response.data as List<GameDetailsPostResponse?>?)?.get(4)?.list!! as ArrayList<GamePostItem>,
                            this
                        )
                    }
                })
            }
        })

        metaDataViewModel.metadataResult.observe(this, Observer {
            if (it != null) {
                MiscUtils.handleViewState(it, binding.apiStateLayout, null, { response ->
                    if (response?.status == 1) {
                        // Only kept here; it is read later, when the filter dialog is opened.
                        metadataItems = response.data as List<MetadataResponseItem>?
                    }
                })
            }
        })
    }

    override fun loadData() {
        // A missing argument falls back to an empty id, which is still sent with the list request.
        gameId = arguments?.getString("key_game_id") ?: ""
        metaDataViewModel.getMetadata()
        // The first load carries no filter, the same request that onCancel sends.
        postListViewModel.loadPostList(GamePostListRequest(gameId = gameId, type = "all"))

    }

    override fun onResume() {
        super.onResume()
        // Force the root view to measure and lay out again
        binding.root.requestLayout()
    }

    /**
     * Opens the feed detail screen for the tapped post, passing its id with the content type
     * "post".
     */
    override fun onPromoteClick(item: GamePostItem) {
        AppNavigator.navigate(
            this,
            R.id.action_game_detail_to_feedDetailsFragment
        ) {
            putString("content", item.id)
            putString("type", "post")
        }

    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            // Dispatches on the id of the tapped view; each "view all" link opens the shared list
            // screen with its own title and type key.
            when (view.id) {
                R.id.tvViewAllMostLiked -> {
                    openPostsList(resources.getString(R.string.lbl_most_liked), "like")
                }
                R.id.tvViewAllMostPromoted -> {
                    openPostsList(resources.getString(R.string.lbl_most_promoted), "promoted")
                }
                R.id.tvViewAllTrending -> {
                    openPostsList(resources.getString(R.string.lbl_trending), "trending")
                }
                R.id.tvViewAllOtherPost -> {
                    openPostsList((resources.getString(R.string.lbl_other)), "other")
                }
                R.id.ivFilterPost -> {
                    // The dialog is built and given its listener before the metadata check, so a
                    // tap with no metadata ends without showing anything.
                    val dialog = GamePostFilterDialog()
                    dialog.setFilterListener(filterListener)
                    // The filter dialog needs metadata loaded first; tapping it before the
                    // metadata call succeeds does nothing.
                    val items = metadataItems ?: return
                    dialog.setDefaultValue(items, filterDate, filterValue)
                    dialog.show(activity?.supportFragmentManager!!, "FilterPost")
                }
                R.id.tvViewAllTrendingHashtag -> {
                    AppNavigator.navigate(
                        this@GameTabPostFragment,
                        R.id.action_game_detail_to_allHashtagFragment
                    ) {
                        putBoolean("display_game_name_with_hashtag", false)
                    }
                }
            }
        }
    }
    /**
     * Applying and cancelling both change the icon tint and reload the list, so the icon colour
     * reflects whether a filter is active.
     */
    private val filterListener = object : GamePostFilterDialog.FilterListener {
        override fun onApply(value: Float, chipId: Int, date: String) {
            // Only the date text is stored for the dialog's default; the request sends the chip id
            // as the upload date.
            filterDate = date
            filterValue = value
            binding.ivFilterPost.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                ), PorterDuff.Mode.SRC_IN
            )
            // Sends the slider value as visualization and the chip id as uploadDate, with the same
            // game id and type "all".
            postListViewModel.loadPostList(
                GamePostListRequest(
                    gameId = gameId,
                    type = "all",
                    filter = Filter(
                        uploadDate = chipId,
                        visualization = value
                    )
                )
            )

        }

        override fun onCancel() {
            // Clears the stored filter so the next time the dialog opens it shows the reset
            // values.
            filterDate = ""
            filterValue = 1F
            binding.ivFilterPost.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPink
                ), PorterDuff.Mode.SRC_IN
            )
            // Reloads with no filter, matching the first request made in loadData.
            postListViewModel.loadPostList(
                GamePostListRequest(
                    gameId = gameId,
                    type = "all",
                )
            )

        }

    }

    /**
     * Passes the section title and its type key, one of "promoted", "trending", "like" or "other",
     * to the post list screen.
     */
    private fun openPostsList(title: String, type: String) {
        AppNavigator.navigate(
            this,
            R.id.action_game_detail_to_gamePostListFragment,
            GameNavigationArgs(this, title, type)
        )
    }
}
