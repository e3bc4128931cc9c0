/*
 * Shows tournament members in a RecyclerView, either as teams or as individual players. Each row
 * has a name and an image. Tapping a row passes the member at that position to the optional
 * listener.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.session.NavConstants
import extensions.inflate
import app.imaging.load
import images.ImageLoader.loadImage
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.databinding.ListItemTournamentMemberBinding

/**
 * A type of exactly "team" shows teamName and teamImage. Any other value shows the player's name
 * and photo.
 */
class MemberAdapter(
    val memberList: ArrayList<PlayersItem?>,
    val type: String,
    val listener: OnMemberClickListener?
) :
    BaseListAdapter<PlayersItem>(memberList) {

    interface OnMemberClickListener {

        fun onMemberClick(playerItem: PlayersItem)
    }

    inner class MemberViewHolder(val binding: ListItemTournamentMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Reports the tapped member to the listener
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed.
                // getOrNull then returns null, so no click is reported.
                memberList.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onMemberClick(member)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemTournamentMemberBinding.bind(
            parent.inflate(R.layout.list_item_tournament_member)
        )

        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {


            // A null entry skips binding, so a recycled holder keeps what its earlier row set.
            memberList[position]?.let { memberItem ->
                if (type == "team") {
                    holder.binding.tvTeamName.text = memberItem.teamName
                    loadImage(NavConstants.lastMessage, memberItem.teamImage, holder.binding.ivTeam)
                } else {
                    holder.binding.tvTeamName.text = memberItem.name
                    // The image is chosen in this order: photo through loadImage with
                    // NavConstants.lastMessage as base, then socialPic loaded as is, else load is
                    // called with an empty string.
                    if (!memberItem.photo.isNullOrEmpty()) {
                        loadImage(NavConstants.lastMessage, memberItem.photo, holder.binding.ivTeam)
                    } else if (!memberItem.socialPic.isNullOrEmpty()) {
                        holder.binding.ivTeam.load(memberItem.socialPic)
                    } else {
                        holder.binding.ivTeam.load("")
                    }
                }
            }
        }
    }
}
