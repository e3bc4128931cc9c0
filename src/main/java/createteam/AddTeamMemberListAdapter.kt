/*
 * Binds each invitable person to a grid cell and keeps the checkbox state on the person object
 * itself, so the selection survives view recycling and can be read back from the list.
 * onBindViewHolder draws the cell. showSelection then shows or hides the tick and progress bar,
 * animating only when the user checks a box.
 */
package createteam

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import app.url.AvatarUrls
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.databinding.ListItemAddTeamMemberBinding
import extensions.inflate
import images.ImageLoader

/**
 * The people a team owner can invite, in the add-members grid: each row shows the person's photo
 * and name, and its checkbox marks the person selected (isSelected), which the save button reads.
 */
class AddTeamMemberListAdapter(people: List<PeopleListData?>?) :
    BaseListAdapter<PeopleListData>(ArrayList(people.orEmpty())) {

    inner class MemberViewHolder(val binding: ListItemAddTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Only view type 0 is a member cell; other types are left to BaseListAdapter.
         */
        if (viewType != 0) return super.onCreateViewHolder(parent, viewType)
        return MemberViewHolder(ListItemAddTeamMemberBinding.bind(parent.inflate(R.layout.list_item_add_team_member)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items binds nothing.
        val person = items.getOrNull(position) ?: return
        if (holder !is MemberViewHolder) return
        holder.binding.tvGameName.text = person.name ?: person.username
        ImageLoader.load(holder.binding.ivGamePicture, AvatarUrls.avatarUrl(NavConstants.lastMessage, person.photo))
        showSelection(holder, person.isSelected, animate = false)
        // The old listener is removed before isChecked is set. Otherwise a recycled cell's
        // listener would fire and write this person's state into the person the cell showed
        // before.
        holder.binding.cbGameSelect.setOnCheckedChangeListener(null)
        holder.binding.cbGameSelect.isChecked = person.isSelected
        holder.binding.cbGameSelect.setOnCheckedChangeListener { _, checked ->
            person.isSelected = checked
            showSelection(holder, checked, animate = checked)
        }
    }

    private fun showSelection(holder: MemberViewHolder, selected: Boolean, animate: Boolean) {
        val visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.binding.ivGameSelectedTick.visibility = visibility
        holder.binding.progressBar.visibility = visibility
        if (animate) {
            ObjectAnimator.ofInt(holder.binding.progressBar, "progress", 0, 100).setDuration(500).start()
        }
    }
}
