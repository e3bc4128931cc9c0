/*
 * Shows a team's news in a paged RecyclerView with swipe-to-refresh, and lets privileged users
 * add, edit or delete posts. initView reads the team arguments, then inside a coroutine reads the
 * user id and language from preferences, builds the adapter and requests the first page. The
 * scroll listener asks for further pages, and observeViewModel appends each successful page and
 * re-enables paging. selectedNews holds the post picked from the more menu until a successful
 * action result removes it from the adapter.
 */
package com.app.clivi.ui.teams.teamdetails.news

import app.team.stopLoading
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.FragmentNewsBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import menu.DialogResult
import app.feed.ActionHandler
import app.feed.emoji.MenuDialogs
import app.news.NewsHiltFragment
import app.news.NewsRefreshListener
import app.team.adapters.NewsListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.home.HomeActivity
import kotlinx.coroutines.launch

class NewsFragment : NewsHiltFragment(), NewsListAdapter.NewsListener, HomeActivity.ToolbarListener {

    /**
     * Read from the key_team_id argument in initView and passed to every news request.
     */
    var teamId: String? = null
    var teamOwnerId: String? = null
    private var adapter: NewsListAdapter? = null
    /**
     * Stamped onto each loaded item, and checked before opening the add-topic screen and the more
     * menu.
     */
    private var hasPrivilege: Boolean = false
    /**
     * Set when the more menu opens and cleared once actionResult reports status 1.
     */
    private var selectedNews: NewsListData? = null
    private var userId: String? = null
    val viewModel: TeamNewsViewModel by viewModels()
    /**
     * Set false as soon as a load-more request is sent and true again only after a page with
     * status 1 arrives, so repeated scroll events send no duplicate requests.
     */
    private var canLoadMore: Boolean = true
    /**
     * Holds the language preference as a string and is handed to the adapter constructor.
     */
    private var totalCount: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentNewsBinding.inflate(inflater, container, false)

    override val binding: FragmentNewsBinding
        get() = viewBinding as FragmentNewsBinding

    override fun initListeners() {
        binding.swNews.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.colorPink
            )
        )
        binding.swNews.setOnRefreshListener(NewsRefreshListener(this))
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager: LinearLayoutManager =
                    binding.rvNews.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                // Despite its name, this holds the last visible position: with 20 items, 6
                // children on screen and last visible index 14, 6 + 14 = 20 >= 20, so the next
                // page is requested.
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findLastVisibleItemPosition()

                // Request the next page once the end of the list is reached
                if (canLoadMore && (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                            && firstVisibleItemPosition >= 0)
                ) {
                    // Asks for the next page with loadMore set to true.
                    viewModel.loadNews(teamId = teamId!!, loadMore = true)
                    canLoadMore = false
                }
            }
        })
    }

    override fun observeViewModel() {
        // Each successful page is appended to the adapter, and tvNoRecordFound shows only when the
        // adapter's list is empty.
        viewModel.newsList.observe(this) {
            it?.let { result ->
                MiscUtils.handleViewState(result, binding.rootNews, listOf(R.id.tvNoRecordFound),
                    onSuccess = { newsResponse ->
                        if (binding.swNews.isRefreshing) {
                            // A refresh is finishing here, so the spinner stops and the adapter
                            // leaves its loading state.
                            binding.swNews.isRefreshing = false
                            adapter?.stopLoading()
                        }
                        if (newsResponse?.status == 1) {
                            // Every item gets the screen's privilege flag so the adapter can
                            // render controls per item.
                            newsResponse.data?.forEach {
                                it.hasPrivilege = hasPrivilege
                            }
                            if (adapter != null)
                                adapter?.addItems(newsResponse.data!!)
                            // Only a status 1 page re-enables paging, so after an error no further
                            // page is requested until a refresh.
                            canLoadMore = true
                        } else
                            MessageUtils.showFragmentSnackbar(
                                this@NewsFragment,
                                binding.rootNews, newsResponse?.message
                            )
                        binding.tvNoRecordFound.visibility =
                            if (adapter == null || adapter?.items == null || adapter?.items?.size!! != 0) View.GONE else View.VISIBLE
                    })
            }
        }

        // On status 1 the selected post is removed and the whole list redrawn; the message is
        // shown either way.
        viewModel.actionResult.observe(this) {
            it?.let { result ->
                MiscUtils.handleViewState(result, binding.rootNews, listOf(R.id.tvNoRecordFound),
                    onSuccess = { apiResponse ->
                        MessageUtils.showFragmentSnackbar(
                            this@NewsFragment,
                            binding.rootNews, apiResponse?.message!!
                        )
                        if (apiResponse?.status == 1) {
                            adapter?.items?.remove(selectedNews)
                            adapter?.notifyDataSetChanged()
                            selectedNews = null
                        }
                    })
            }
        }
    }

    override fun initView() {
        (activity as HomeActivity).toolbarListener = this
        teamId = arguments?.getString("key_team_id")
        teamOwnerId = arguments?.getString("key_team_owner_id")
        hasPrivilege = arguments?.getBoolean("key_has_privilege") ?: false
        // The adapter is created and the first page requested only after the preferences are read,
        // so rvNews has no adapter until this block runs.
        lifecycleScope.launch {
            userId = preferences.getUserId()
            totalCount = preferences.getLanguage().toString()
            adapter = NewsListAdapter(userId, teamOwnerId, hasPrivilege, this@NewsFragment, totalCount)
            binding.rvNews.adapter = adapter
            // The first page is requested only when a team id was passed.
            teamId?.let { viewModel.loadNews(it) }
        }
    }

    /**
     * Without privilege the toolbar's add action does nothing.
     */
    override fun onAddTopic() {
        if (hasPrivilege)
            AppNavigator.navigateWithArgs(this, R.id.action_news_to_addNewsFragment) { navigatorBundle ->
                navigatorBundle.putString("key_team_id", teamId)
                navigatorBundle.putString("key_team_owner_id", teamOwnerId)
            }
    }

    override fun onPlayVideoClicked(holder: NewsListAdapter.NewsViewHolder) {
        binding.rvNews.bindVideoWithControls(holder)
    }

    override fun onNewsMoreClicked(data: NewsListData, view: View) {
        // The menu opens for the post's author when privileged, or for the team owner on any post.
        if ((data.userId == userId && hasPrivilege) || userId == teamOwnerId) {
            selectedNews = data
            val menu = ArrayList<DialogResult>()
            menu.add(DialogResult(R.drawable.ic_edit, getString(R.string.lbl_edit)))
            menu.add(DialogResult(R.drawable.ic_delete, getString(R.string.action_delete)))
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
            val actionHandler = ActionHandler(2, this, data)
            lifecycleScope.launch {
                MenuDialogs.showPowerMenu(
                    requireContext(),
                    view,
                    menu,
                    actionHandler, typeface
                )
            }
        }
    }

    override fun onNewsClicked(data: NewsListData) {
        // The whole post is passed as a parcelable, so the detail screen needs no extra request to
        // show it.
        AppNavigator.navigateWithArgs(this, R.id.action_news_to_newsDetailsFragment) { navigatorBundle ->
            navigatorBundle.putParcelable("key_news_data", data)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * These toolbar callbacks have no effect on this screen; among the toolbar actions only
     * onAddTopic does anything.
     */
    override fun onClearAll() {

    }

    override fun onDone() {

    }

    override fun onDoneConfirm() {

    }

    override fun onNext() {

    }

    override fun onMoreOptions(view: View) {

    }

    override fun onFilter() {

    }

    override fun onEdit() {

    }

    override fun onSettings() {

    }

    override fun onTeamProfile() {

    }

    override fun onMessage() {

    }

}
