/*
 * Feeds a RecyclerView with team member rows, each showing a photo, a name and an optional tag
 * line, and routes button taps to a MemberActionListener. manageMode decides which buttons appear:
 * remove plus assign or revoke when true, and view profile when false. Click listeners are wired
 * once per view holder. They look up the member by the holder's current adapter position in
 * peopleList, so taps follow the row even after it is rebound to another member.
 */
package app.team.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.PeopleListData
import app.belsavo.session.NavConstants
import app.binding.ListItemTeamMemberBinding
import app.media.BaseListAdapter
import imageurls.AvatarUrls
import images.ImageLoader
import extensions.inflate
import java.util.ArrayList

class TeamMembersAdapter(
    val peopleList: ArrayList<PeopleListData?> = arrayListOf(),
    val listener: MemberActionListener? = null,
    val manageMode: Boolean = true
) : BaseListAdapter<PeopleListData>(peopleList) {

    inner class MemberViewHolder(
        val binding: ListItemTeamMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnViewProfile.setOnClickListener {
                // getOrNull skips taps whose position is NO_POSITION (-1) or past the end of the
                // list, for example during a removal animation, and a null entry is skipped too.
                peopleList?.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onProfileOpened(member._id!!)
                }
            }
            binding.btnAssign.setOnClickListener {
                peopleList?.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onPrivilegeChanged(member, grant = true)
                }
            }
            binding.btnRevoke.setOnClickListener {
                peopleList?.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onPrivilegeChanged(member, grant = false)
                }
            }
            binding.btnRemove.setOnClickListener {
                peopleList?.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onMemberRemoved(member)
                }
            }
            binding.ivProiflePic.setOnClickListener {
                peopleList?.getOrNull(bindingAdapterPosition)?.let { member ->
                    listener?.onProfileOpened(member._id!!)
                }
            }
        }

        fun bind(member: PeopleListData) {

            binding.tvName.text = member.name
            // A non-blank photo is turned into a URL by AvatarUrls; otherwise a non-blank
            // socialPic is used as it is, and with neither an empty string is passed to the
            // loader.
            val imageUrl = if (!member.photo.isNullOrBlank()) {
                AvatarUrls.avatarUrl(NavConstants.lastMessage, member.photo)
            } else member.socialPic.takeIf { !it.isNullOrBlank() } ?: ""
            ImageLoader.load(binding.ivProiflePic, imageUrl)

            binding.btnViewProfile.isVisible = !manageMode
            binding.btnRemove.isVisible = manageMode

            // Assign and revoke are only offered in manage mode, depending on the current privilege.
            binding.btnAssign.isVisible = !member.newsPublishprivilege!! && manageMode

            binding.btnRevoke.isVisible = member.newsPublishprivilege!! && manageMode

            // The status view is hidden for a null or empty tag line and shown otherwise, so a
            // recycled holder never keeps the visibility set for its previous member.
            if (!member.tagLine.isNullOrEmpty()) {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = member.tagLine
            } else {
                binding.tvStatus.isVisible = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberViewHolder(
            ListItemTeamMemberBinding.bind(parent.inflate(R.layout.list_item_team_member))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {
            // A null entry in peopleList is not bound, so the holder keeps whatever it showed
            // last.
            peopleList?.get(position)?.let(holder::bind)
        }
    }

    interface MemberActionListener {
        fun onProfileOpened(userId: String)
        fun onPrivilegeChanged(member: PeopleListData, grant: Boolean)
        fun onMemberRemoved(member: PeopleListData)
    }
}
