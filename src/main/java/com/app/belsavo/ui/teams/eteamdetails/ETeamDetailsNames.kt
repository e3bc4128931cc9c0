/*
 * Gives the e-team details screen and its helpers the names they call. Read-only properties return
 * the fragment's own fields, read-write ones write straight through to them, and the view model
 * functions forward to the real calls, some after wrapping a team or news id in a request. Nothing
 * here keeps state of its own; every value lives in the fragment or view model it is read from.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.content.Context
import android.graphics.Typeface
import android.view.View
import app.belsavo.pref.IPref
import app.feed.emoji.MenuDialogs
import app.team.adapters.NewsListAdapter
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.home.notification.NotificationListViewModel
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem

/* Members of the e-team details screen, its view models and views under the names it (and its handlers) read. */

fun ETeamDetailsFragment.getBinding() = binding

val ETeamDetailsFragment.teamOwnerId: String? get() = teamOwner

/**
 * prefs and pref both return the same preference object.
 */
val ETeamDetailsFragment.prefs get() = preference

val ETeamDetailsFragment.pref get() = preference

val ETeamDetailsFragment.teamDetailsModel get() = teamDetailsViewModel

/** Admins (the owner and members with the news privilege) may edit the team's news and highlights. */
val ETeamDetailsFragment.hasPrivilege: Boolean get() = isAdmin

/** The shown quarter: 1 details, 2 news, 3 highlights, 4 trophies. */
val ETeamDetailsFragment.tabType: Int get() = quarter

/** The news list's adapter. */
val ETeamDetailsFragment.adapter get() = newsAdapter

/** The feed list's view models and state layout, which the screen hands to BaseFeedFragment. */
var ETeamDetailsFragment.sharedHomeViewModel: HomeViewModel
    get() = homeViewModel
    set(value) {
        // Writing replaces the fragment's own field, so every helper that reads
        // sharedHomeViewModel afterwards gets the new instance.
        homeViewModel = value
    }

var ETeamDetailsFragment.sharedGeneralViewModel: GeneralViewModel
    get() = generalViewModel
    set(value) {
        generalViewModel = value
    }

var ETeamDetailsFragment.sharedHighLightsViewModel: HighLightsViewModel?
    get() = highLightsViewModel
    set(value) {
        highLightsViewModel = value
    }

var ETeamDetailsFragment.sharedCommentsViewModel: CommentsViewModel
    get() = commentsViewModel
    set(value) {
        commentsViewModel = value
    }

/**
 * Nullable, so readers must handle the layout being absent.
 */
var ETeamDetailsFragment.rootStateLayout: ApiViewStateConstraintLayout?
    get() = rootView
    set(value) {
        rootView = value
    }

/**
 * Reads and writes pendingIds directly, so setting rootViewIds to null clears it.
 */
var ETeamDetailsFragment.rootViewIds: List<Int>?
    get() = pendingIds
    set(value) {
        pendingIds = value
    }

/** The highlights restart from the first page. */
fun ETeamDetailsFragment.resetHighlights() = clearFeedItems()

/**
 * Suspends because getUserId does, so it can only be called from a coroutine; currentAuthCode
 * below does not suspend.
 */
suspend fun IPref.currentUserId(): String? = getUserId()

fun IPref.currentAuthCode(): String? = getAccessToken()

val MyTeamDetailsViewModel.myTeamDetails get() = teamDetailsState

val MyTeamDetailsViewModel.teamMembers get() = peopleState

/** Leaving answers on deleteState (see leaveTeam). */
val MyTeamDetailsViewModel.leaveTeamState get() = deleteState

/**
 * A call with only the team id passes isPagination as false.
 */
fun MyTeamDetailsViewModel.getTeamMembers(teamId: String, isPagination: Boolean = false) =
    loadTeamMembers(teamId, isPagination)

/**
 * Only teamId is set on the request; its other fields keep their defaults.
 */
fun MyTeamDetailsViewModel.leaveTeam(teamId: String) = leaveTeam(AssignRevokePrivilegeRequest(teamId = teamId))

/**
 * highlightsState, newsListData, newsState and trophiesData return the view models' own state
 * fields under the names the screen observes.
 */
val HighLightsViewModel.highlightsState get() = feedState

/**
 * Forwards to the loadHighlights reached through the HighLightsViewModel class, passing this view
 * model as its first argument.
 */
fun HighLightsViewModel.getHighlights(teamId: String, isLoadMore: Boolean = false) =
    HighLightsViewModel.loadHighlights(this, teamId, isLoadMore)

val TeamNewsViewModel.newsListData get() = newsList

val TeamNewsViewModel.newsState get() = actionResult

/**
 * loadMore defaults to false, as isLoadMore does in getHighlights and getTrophies, so a plain call
 * passes false to the loader.
 */
fun TeamNewsViewModel.getNews(teamId: String, loadMore: Boolean = false) = loadNews(teamId, loadMore)

/**
 * Only the news item's _id is copied into the request.
 */
fun TeamNewsViewModel.deleteNews(news: NewsListData) = deleteNews(AddUpdteNewsRequest(newsId = news._id))

val TrophiesViewModel.trophiesData get() = stateLiveData

fun TrophiesViewModel.getTrophies(teamId: String, isLoadMore: Boolean = false) = loadTrophies(teamId, isLoadMore)

val GeneralViewModel.followUnFollowState get() = followState

fun NotificationListViewModel.readNotification(id: String) = markAsRead(id)

/** Plays the tapped news video in the list. */
fun ExoplayerRecyclerView.onPlayVideoClicked(holder: NewsListAdapter.NewsViewHolder) = bindVideoWithControls(holder)

/** The popup menu, with its arguments under the names the screen gives them; the tapped entry goes back as the screen's item type. */
fun <T : PowerMenuItem> MenuDialogs.showPowerMenu(
    context: Context,
    anchor: View,
    menuItems: List<T>,
    callback: OnMenuItemClickListener<T>,
    customTypeface: Typeface
) = showPowerMenu(context, anchor, menuItems, OnMenuItemClickListener<PowerMenuItem> { position, item ->
    @Suppress("UNCHECKED_CAST")
    callback.onItemClick(position, item as T)
}, customTypeface)
