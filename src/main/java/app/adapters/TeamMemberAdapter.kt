/*
 * Lists the user's teams for selection. Each row has the team name, an avatar whose URL AvatarUrls
 * resolves from NavConstants.lastMessage and the team's relative image, and a checkbox. A selected
 * team shows a tick and animates its progress bar from 0 to 100 over 500 ms on each bind. Checkbox
 * changes go to a TeamSelectionListener built with this adapter and the row's team. Both
 * constructors start with an empty list.
 */
package app.adapters

import android.view.ViewGroup
import android.animation.ObjectAnimator
import android.view.View
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.session.NavConstants
import extensions.inflate
import app.imaging.load
import app.media.BaseListAdapter
import app.urls.AvatarUrls
import com.app.clivi.R
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.databinding.ListItemAddTeamMemberBinding

class TeamMemberAdapter private constructor(@JvmField val teams: ArrayList<MyTeamData?>) :
    BaseListAdapter<MyTeamData>(teams) {
    constructor() : this(ArrayList())

    /** The tournament's team picker builds it with its context; the list starts empty. */
    constructor(context: Context) : this()

    inner class TeamMemberViewHolder(val binding: ListItemAddTeamMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemAddTeamMemberBinding.bind(
            parent.inflate(R.layout.list_item_add_team_member)
        )

        return TeamMemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeamMemberViewHolder) {

            // myTeam and it are the same entry, read twice from teams[position].
            teams[position]?.let { myTeam ->

                teams[position]?.let {

                    holder.binding.tvGameName.text = myTeam.teamName
                    holder.binding.ivGamePicture.load(
                        url = AvatarUrls.resolve(
                            baseUrl = NavConstants.lastMessage,
                            relativeUrl = it.teamImage
                        )
                    )

                    // Only an isSelected of exactly true counts as selected. Null is treated as
                    // unselected.
                    if (it.isSelected == true) {
                        holder.binding.cbGameSelect.tag = position
                        holder.binding.ivGameSelectedTick.visibility = View.VISIBLE
                        holder.binding.progressBar.visibility = View.VISIBLE
                        // The animator starts on every bind of a selected row, so scrolling such a
                        // row back into view replays the fill.
                        val progressAnimator = ObjectAnimator.ofInt(
                            /* target = */ holder.binding.progressBar,
                            /* propertyName = */ "progress",
                            /* ...values = */
                            0,
                            100,
                        )
                        progressAnimator.duration = 500
                        progressAnimator.start()
                    } else {
                        // The checkbox tag carries the row position in both branches. INVISIBLE
                        // rather than GONE keeps the space of the tick and the bar in the layout.
                        holder.binding.cbGameSelect.tag = position
                        holder.binding.ivGameSelectedTick.visibility = View.INVISIBLE
                        holder.binding.progressBar.visibility = View.INVISIBLE
                    }

                    // setOnCheckedChangeListener replaces the holder's previous listener, so the
                    // checkbox reports against the team bound now.
                    holder.binding.cbGameSelect.setOnCheckedChangeListener(
                        TeamSelectionListener(
                            this,
                            it,
                        )
                    )
                }
            }
        }
    }
}
