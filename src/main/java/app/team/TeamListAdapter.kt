/*
 * Displays a list of teams with one avatar image per row. Each row inflates
 * list_item_default_image and wraps its binding in TeamViewHolder. Binding resolves the team's
 * teamImage through AvatarUrls.resolve with NavConstants.lastMessage and loads the result into
 * ivProfileImage.
 */
package app.team

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.request.team.MyTeamData
import app.binding.ListItemDefaultImageBinding
import app.media.BaseListAdapter
import app.belsavo.session.NavConstants
import app.url.AvatarUrls
import extensions.inflate as inflaterFrom
import app.image.loadImage
import java.util.ArrayList

open class TeamListAdapter(private val teams: ArrayList<MyTeamData?> = ArrayList()) :
    BaseListAdapter<MyTeamData>(teams) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ListItemDefaultImageBinding.bind(
                parent.inflaterFrom(
                    R.layout.list_item_default_image
                )
            )
        return TeamViewHolder(
            binding
        )
    }

    /**
     * The count reads the constructor's list directly, so null entries still count as rows.
     */
    override fun getItemCount() = teams.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is TeamViewHolder -> {
                // A null entry passes a null teamImage, and when resolve returns null, loadImage
                // is not called for that row.
                AvatarUrls.resolve(
                    NavConstants.lastMessage,
                    teams[position]?.teamImage
                )?.let { image ->
                    holder.binding.ivProfileImage.loadImage(image)
                }
            }
        }

    }

    inner class TeamViewHolder(val binding: ListItemDefaultImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
