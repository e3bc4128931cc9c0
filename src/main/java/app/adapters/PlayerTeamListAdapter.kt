/*
 * Binds PlayersItem rows for either a team list or a player list, chosen by the type string. Null
 * entries are skipped. Each view's click is handled by a small listener object that receives this
 * adapter, the row position, the item and a numeric code. Actions reach the owning fragment
 * through the listener field. Every row uses the same layout and holder.
 */
package app.adapters

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowPlayerTeamListItemBinding
import app.blog.ItemClickListener
import app.ralnoza.PlanClickListener
import app.emoji.EmojiOrPlayerActionListener
import app.emoji.EmojiOrPlayerClickListener
import extensions.inflate
import glide.GlideRequests
import app.image.loadImage
import app.listeners.NameClickListener
import app.listeners.ProfileImageClickListener
import app.media.BaseListAdapter
import app.belsavo.session.NavConstants
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import profile.adapters.FollowerClickListener
import profile.adapters.MessageClickListener
import java.util.ArrayList

class PlayerTeamListAdapter(

    val type: String,

    fragment: PlayerTeamListFragment,

    glide: GlideRequests,

    items: ArrayList<PlayersItem?> = ArrayList()

) :

    BaseListAdapter<PlayersItem>(items) {

    /**
     * Assigned directly from the fragment, so PlayerTeamListFragment must implement
     * PlayerActionListener for this to compile.
     */
    @JvmField val listener: PlayerActionListener = fragment


    class PlayerViewHolder(@JvmField val binding: RowPlayerTeamListItemBinding) :

        RecyclerView.ViewHolder(binding.root) {

        companion object {

            const val ITEM_TYPE = 0

        }

    }

    /*
      Function for binding the data to the recycle view
    * */

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {


            is PlayerViewHolder -> {
                val item = (items.get(position))
                // A null entry leaves the row's views as they were last bound.
                item?.let {

                    holder.binding.run {

                        // The comparison is exact, so any other string, including "Team", takes
                        // the player branch.
                        if (type == "team") {
                            // isOwner is nullable. Only an explicit false shows the message and
                            // follow controls, and null hides them just as true does.
                            llMessage.visibility = if (item.isOwner == false) View.VISIBLE else View.GONE
                            ivFollow.visibility = if (item.isOwner == false) View.VISIBLE else View.GONE
                            tvName.text = item.teamName
                            tvDetail.text = item.biography
                            // Only isFollowed == true shows the following icon; false or null
                            // shows the follow icon.
                            ivFollow.setImageResource(
                                if (item.isFollowed == true)
                                    R.drawable.ic_following
                                else
                                    R.drawable.ic_follow
                            )
                            tvFollowerCount.text = it.followersCount.toString()
                            // A count of exactly 1 gets the singular label; 0 or any other count
                            // gets the plural.
                            tvFollower.text = if (item.followersCount == 1)
                                root.resources.getString(R.string.lbl_follower)
                            else
                                root.resources.getString(R.string.lbl_followers)

                            // The team image path is appended to the NavConstants.lastMessage
                            // prefix.
                            ivProiflePic.loadImage(NavConstants.lastMessage + item.teamImage)
                            // The player branch sets this group back to visible, so both branches
                            // must set it on recycled rows.
                            grpFollowing.visibility = View.GONE
                            // The position captured here is the one at bind time.
                            ivFollow.setOnClickListener(EmojiOrPlayerClickListener(position, it, this@PlayerTeamListAdapter))
                            ivProiflePic.setOnClickListener(EmojiOrPlayerActionListener(this@PlayerTeamListAdapter, position, it, 1))
                            tvName.setOnClickListener(ItemClickListener(this@PlayerTeamListAdapter, position, it, 1))
                            ivmessage.setOnClickListener(PlayerClickListener(position, it, this@PlayerTeamListAdapter))
                        } else {
                            // A row whose _id equals NavConstants.pendingMessage hides its message
                            // and follow controls; every other row shows them.
                            llMessage.visibility = if (item._id == NavConstants.pendingMessage) View.GONE else View.VISIBLE
                            ivFollow.visibility = if (item._id == NavConstants.pendingMessage) View.GONE else View.VISIBLE
                            tvName.text = item.name
                            tvDetail.text = item.tagLine
                            tvFollowerCount.text = item.followersCount.toString()
                            ivFollow.setImageResource(
                                if (item.isFollowed == true)
                                    R.drawable.ic_following
                                else
                                    R.drawable.ic_follow
                            )
                            tvFollower.text = if (item.followersCount == 1)
                                root.resources.getString(R.string.lbl_follower)
                            else
                                root.resources.getString(R.string.lbl_followers)
                            grpFollowing.visibility = View.VISIBLE
                            tvFollowingCount.text = it.followingCount.toString()

                            // An uploaded photo takes precedence and is prefixed like team images.
                            // Otherwise socialPic is used unchanged, and if both are empty
                            // loadImage receives an empty string.
                            if (!item.photo.isNullOrEmpty()) {
                                ivProiflePic.loadImage(NavConstants.lastMessage + item.photo)
                            } else {
                                if (!item.socialPic.isNullOrEmpty()) {
                                    ivProiflePic.loadImage(item.socialPic)
                                } else {
                                    ivProiflePic.loadImage("")

                                }
                            }
                            // Unlike the other listeners, this one also receives the holder.
                            ivFollow.setOnClickListener(FollowClickListener(it, this@PlayerTeamListAdapter, position, holder))
                            ivProiflePic.setOnClickListener(ProfileImageClickListener(this@PlayerTeamListAdapter, position, it, 4))
                            tvName.setOnClickListener(NameClickListener(this@PlayerTeamListAdapter, position, it, 4))
                            tvFollowing.setOnClickListener(PlanClickListener(this@PlayerTeamListAdapter, position, it, 3))
                            tvFollower.setOnClickListener(FollowerClickListener(this@PlayerTeamListAdapter, position, it, 1))
                            ivmessage.setOnClickListener(MessageClickListener(this@PlayerTeamListAdapter, position, it, 1))
                        }

                    }
                }
            }

        }

    }

    /*
       Function for create the layout to the recycle view
     * */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is ignored, so every row becomes a PlayerViewHolder built by binding the
        // inflated row layout.
        return PlayerViewHolder(RowPlayerTeamListItemBinding.bind(parent.inflate(R.layout
            .row_player_team_list_item)))

    }

    /**
     * Callbacks the owning fragment must implement for row actions.
     */
    interface PlayerActionListener {

        fun onMessageClick(item: PlayersItem)

        fun onFollowClick(item: PlayersItem)

        fun onPhotoClick(playerTeamList: PlayersItem)

        fun onFollowingClick(playerTeamList: PlayersItem)

        fun onNameClick(playerTeamList: PlayersItem)

        fun onDetailClick(playerTeamList: PlayersItem)


    }
}
