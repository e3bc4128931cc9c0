/*
 * Shows a game's teams as rows, each with an image, a name and a member count. A tap on a row
 * passes that team's id to the optional listener. Binding and click handling both index the same
 * list by the holder's bindingAdapterPosition.
 */
package app.game

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemGameTeamBinding
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameTeamListData
import extensions.inflate
import images.ImageLoader.loadImage

class GameTeamAdapter(
    val list: ArrayList<GameTeamListData?> = ArrayList(),
    val listener: OnTeamClickListener? = null
) : BaseListAdapter<GameTeamListData>(list) {

    interface OnTeamClickListener {
        fun onTeamClick(teamId: String)
    }

    /** A game's teams tab: an empty list to be filled, its rows reporting to the listener. */
    constructor(listener: OnTeamClickListener, viewType: Int) : this(ArrayList(), listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeamViewHolder(ListItemGameTeamBinding.bind(parent.inflate(R.layout.list_item_game_team)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TeamViewHolder
        // Null entries are skipped, so none of that row's views is set.
        list[holder.bindingAdapterPosition]?.run {
            loadImage(NavConstants.lastMessage, teamImage, viewHolder.binding.ivTeam)
            viewHolder.binding.tvTeamName.text = teamName
            // For example, teamMembers 3 and teamSize 5 display as "3/5".
            viewHolder.binding.tvMemberCount.text = "$teamMembers/$teamSize"
        }
    }


    inner class TeamViewHolder(val binding: ListItemGameTeamBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // A null item or null _id is sent to the listener as an empty string. With no
            // listener, taps do nothing.
            binding.root.setOnClickListener { listener?.onTeamClick(list[bindingAdapterPosition]?._id.orEmpty()) }
        }
    }
}
