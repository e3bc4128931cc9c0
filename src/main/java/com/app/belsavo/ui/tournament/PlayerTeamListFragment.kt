/*
 * Lists the participants of one tournament and routes each tap on a row to another screen or a
 * follow request. During setupViews the fragment reads the "id" and "tournament_type" arguments
 * into contentId and tournamentType, then asks TournamentListViewModel for the participants. The
 * same request runs again on pull-to-refresh and on swipe. observeViewState feeds each non-null
 * playersState emission into the recycler. The adapter callbacks branch on tournamentType, and
 * several of them go through chatClient.queryChannels before opening chatActivity, so those
 * callbacks depend on setupViews having run first.
 */
package com.app.clivi.ui.tournament

import app.adapters.PlayerTeamListAdapter
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.tournament.callbacks.HiltPlayerTeamListFragment
import chat.AvatarUrls
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.tournament.list.TournamentListViewModel
import app.binding.FragmentPlayerTeamListBinding
import extensions.glideWith
import glide.GlideRequests
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Filters
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.tournament.callbacks.RecyclerSetupAction

class PlayerTeamListFragment : HiltPlayerTeamListFragment(), PlayerTeamListAdapter.PlayerActionListener {

  /**
   * Holds the participant list: setupViews starts the loads and observeViewState renders the
   * results.
   */
  val tournamentListViewModel: TournamentListViewModel by viewModels()
  private val generalViewModel: GeneralViewModel by viewModels()
  /**
   * Assigned only in setupViews; reading it, or glideRequests, before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var lifecycleHolder: GlideRequests

  /** The request manager of this screen, under the name its list setup reads. */
  val glideRequests: GlideRequests
    get() = lifecycleHolder

  /**
   * Stays empty when the arguments carry no "id" string; every participant fetch sends whatever
   * value this holds.
   */
  var contentId: String = ""
  var tournamentType: String = ""
  /**
   * Despite the name, this opens the other-profile screen for item._id and sends no follow
   * request.
   */
  override fun onFollowClick(item: PlayersItem) {


    AppNavigator.navigate(this, R.id.action_playerList_to_otherProfileFragment) {
      putAll(PlayerTeamListFragmentDirections.actionPlayerListToOtherProfileFragment(item._id)
        .arguments)
    }

  }

  override fun onMessageClick(item: PlayersItem) {

    // The second argument is 0 for "team" and 1 for any other tournamentType, including an empty
    // one; fromChat = 2 is the only difference from onPhotoClick.
    AppNavigator.navigate(this, R.id.action_playerList_to_peopleListFragment) {
      if (tournamentType == "team") {

            putAll(PlayerTeamListFragmentDirections.actionPlayerListToPeopleListFragment(
                item._id,
            0,
            fromChat = 2
            ).arguments)

      } else {
            putAll(PlayerTeamListFragmentDirections.actionPlayerListToPeopleListFragment(
                item._id,
       1  ,
                fromChat = 2
            ).arguments)
      }
    }

  }


  override fun observeViewState() {
    // Null emissions are skipped; handleListApiView decides between list, empty and error views
    // for the response.
    tournamentListViewModel.playersState.observe(this) {
      it?.let { response ->
        (binding!! as FragmentPlayerTeamListBinding).rvPlayerTeamList.handleListApiView(
          response,
          onEmpty = {
            if (it != null) {
              (it as BaseResponse<MutableList<PlayersItem>>).data
            }
          },
          onSuccess = {}
        )
      }
    }

  }

  /**
   * Player rows (name set) and team rows (teamName set) query chat channels differently; a row
   * with neither, or a null chatClient, does nothing.
   */
  override fun onFollowingClick(item: PlayersItem) {
    if (item.name != null) {
      val chatClient = Application.chatClient
      if (chatClient != null) {
        // Any failure path below (error result, exception, no matching channel) falls back to
        // opening chatActivity with only TARGET_ID, so the user still reaches a chat screen.
        chatClient.queryChannels(
          QueryChannelsRequest(
            filter = Filters.and(
              Filters.eq("type", "messaging"),
              Filters.eq("name", ""),
              Filters.`in`("id", listOf(NavConstants.pendingMessage.toString(), item._id.toString()))
            ),
            limit = 10
          )
        ).enqueue { result ->
          if (result.isSuccess) {
            try {
              // Only the up to 10 returned channels are searched; a channel qualifies only when
              // both item._id and NavConstants.pendingMessage are among its members.
              val channel = result.data().firstOrNull { channel ->
                channel.members.any { it.user.id == item._id } &&
                  channel.members.any { it.user.id == NavConstants.pendingMessage }
              }

              if (channel != null) {
                val cid = channel.cid
                // For a cid like "messaging:abc" this yields "abc"; without a colon the whole cid
                // is kept.
                val channelId = cid.substringAfter(":")

                findNavController().navigate(
                  R.id.chatActivity,
                  bundleOf(
                    NavConstants.CHANNEL_ID to channelId,
                    NavConstants.CHANNEL_TYPE to "messaging"

                  )
                )
              } else {
                findNavController().navigate(
                  R.id.chatActivity,
                  bundleOf(
                    NavConstants.TARGET_ID to item._id
                  )
                )
              }

            } catch (e: Exception) {
              findNavController().navigate(
                R.id.chatActivity,
                bundleOf(NavConstants.TARGET_ID to item._id)
              )
            }
          } else {

            findNavController().navigate(
              R.id.chatActivity,
              bundleOf(NavConstants.TARGET_ID to item._id)
            )
          }
        }
      }
    } else if (item.teamName != null) {
      // The id list holds getChannelId results for both argument orders, so the query matches
      // whichever order was used to build the channel id.
      val chatClient = Application.chatClient
      if (chatClient != null) {
        chatClient.queryChannels(
          QueryChannelsRequest(
            filter = Filters.and(
              Filters.eq("type", "messaging"),

              Filters.`in`(
                "id",
                listOf(
                  AvatarUrls.getChannelId(NavConstants.pendingMessage, item.teamOwner),
                  AvatarUrls.getChannelId(item.teamOwner, NavConstants.pendingMessage)
                )
              )
            ),
            limit = 10
          )
        ).enqueue { result ->
          if (result.isSuccess) {
            try {
              // Unlike the player branch, the first returned channel is taken with no member
              // check.
              val channel = result.data().firstOrNull()
              if (channel != null) {
                val cid = channel.cid // format: "type:id"
                // "messaging:abc" splits into ["messaging", "abc"]; a cid without a colon makes
                // parts[1] throw, and the catch below then opens the chat by teamOwner instead.
                val parts = cid.split(":")

                // Passes the channel's users along so the chat screen receives the member list
                // together with IS_TEAM_CHAT and TEAM_ID.
                val members = ArrayList(channel.members.map { it.user })
                findNavController().navigate(
                  R.id.chatActivity, bundleOf(
                    NavConstants.CHANNEL_ID to parts[1],
                    NavConstants.CHANNEL_TYPE to parts[0],
                    NavConstants.CHANNEL_MEMBERS to members,
                    NavConstants.IS_TEAM_CHAT to true,
                    NavConstants.TEAM_ID to item._id

                  )
                )

              } else {
                // No existing channel, so the chat is opened toward the team owner, still flagged
                // as a team chat for item._id.
                findNavController().navigate(
                  R.id.chatActivity, bundleOf(
                    NavConstants.TARGET_ID to item.teamOwner,
                    NavConstants.IS_TEAM_CHAT to true,
                    NavConstants.TEAM_ID to item._id
                  )
                )
              }
            } catch (e: Exception) {
              findNavController().navigate(
                R.id.chatActivity, bundleOf(
                  NavConstants.TARGET_ID to item.teamOwner,
                  NavConstants.IS_TEAM_CHAT to true,
                  NavConstants.TEAM_ID to item._id
                )
              )
            }
          } else {

            findNavController().navigate(
              R.id.chatActivity, bundleOf(
                NavConstants.TARGET_ID to item.teamOwner,
                NavConstants.IS_TEAM_CHAT to true,
                NavConstants.TEAM_ID to item._id
              )
            )
          }
        }
      }
    }
  }

  override fun onNameClick(item: PlayersItem) {
    // Picks the deep link by ownership: when teamOwner equals NavConstants.pendingMessage the
    // my-team-details route is used, otherwise e-team-details; both carry item._id in the path.
    if (NavConstants.pendingMessage == item.teamOwner)
      findNavController().navigate(
        Uri.parse("android-app://com.app.clivi/my-team-details/${item._id}")
      )
    else
      findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/${item._id}"))

  }

  /**
   * Nothing is released here; the view model and glide requests follow their own lifecycles.
   */
  override fun onDestroyHook() {
  }

  override fun onPhotoClick(item: PlayersItem) {

    // Same target and type mapping as onMessageClick, but with fromChat = 1.
    AppNavigator.navigate(this, R.id.action_playerList_to_peopleListFragment) {
      if (tournamentType == "team") {

            putAll(PlayerTeamListFragmentDirections.actionPlayerListToPeopleListFragment(
                item._id,
                0,
                fromChat = 1
            ).arguments)

      } else {
            putAll(PlayerTeamListFragmentDirections.actionPlayerListToPeopleListFragment(
                item._id,
                1,
                fromChat = 1
            ).arguments)
      }
    }

  }

  override fun setupViews() {
    // Must come before setupRecyclerView, because RecyclerSetupAction(this) reaches the fragment's
    // glideRequests, which reads this field.
    lifecycleHolder = glideWith(this)
    arguments?.let {
      it.getString("id")?.let { id -> contentId = id }
    }
    // A missing argument gives "", which matches neither "team" nor "solo"; onDetailClick then
    // takes the team follow path.
    tournamentType = arguments?.getString("tournament_type") ?: ""
    // First load; the refresh and swipe handlers below repeat it with the same contentId.
    tournamentListViewModel.getAllTournamentParticipant(contentId)
    (binding!! as FragmentPlayerTeamListBinding).rvPlayerTeamList.setupRecyclerView(RecyclerSetupAction(this))
    (binding!! as FragmentPlayerTeamListBinding).rvPlayerTeamList.setupRefresh(true) {
      tournamentListViewModel.getAllTournamentParticipant(contentId)

    }

    (binding!! as FragmentPlayerTeamListBinding).rvPlayerTeamList.setOnSwipeRefreshLayout {
      tournamentListViewModel.getAllTournamentParticipant(contentId)

    }

    // The cast assumes a HomeActivity host and throws ClassCastException under any other activity.
    if (tournamentType == "team") {
        (activity as HomeActivity).setToolbarTitle(getString(R.string.team_details))
    }
  }

  /**
   * Sends the row's current isFollowed as the followed flag; "solo" follows a user, and every
   * other type follows a team by teamId.
   */
  override fun onDetailClick(item: PlayersItem) {
    if (tournamentType == "solo") {
      generalViewModel.followUnFollow(
        FollowUnFollowRequest(
          "user",
          item._id,
          item.isFollowed
        )
      )
    } else {
      generalViewModel.followUnFollowTeam(
        FollowUnFollowRequest(
          followed = item.isFollowed,
          teamId = item._id
        )
      )
    }
  }

  /**
   * Inflated with attachToParent false; the base class stores this as binding, which the methods
   * above cast back to FragmentPlayerTeamListBinding.
   */
  override fun createViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding =
    FragmentPlayerTeamListBinding.inflate(inflater, container, false)


}
