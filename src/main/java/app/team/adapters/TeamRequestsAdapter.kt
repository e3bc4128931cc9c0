/*
 * Feeds a RecyclerView with pending team requests, each row showing the requesting user's photo,
 * name and optional tag line. Accept and reject icons report the decision to a
 * RequestDecisionListener. Listeners are set once per holder and resolve the request from the
 * holder's current adapter position, so a rebound row reports its new request.
 */
package app.team.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.response.teams.RequestListData
import app.belsavo.session.NavConstants
import app.binding.ListItemTeamRequestBinding
import app.media.BaseListAdapter
import imageurls.AvatarUrls
import images.ImageLoader
import extensions.inflate
import java.util.ArrayList

class TeamRequestsAdapter(
    @JvmField val requests: ArrayList<RequestListData?> = arrayListOf(),
    @JvmField val listener: RequestDecisionListener
) : BaseListAdapter<RequestListData>(requests) {

    companion object {
        /** The row type of a request (RequestViewHolder is inner, so the constant stands here). */
        const val ITEM_TYPE = 0
    }

    inner class RequestViewHolder(
        val binding: ListItemTeamRequestBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivAccept.setOnClickListener {
                // Taps at NO_POSITION, beyond the end of requests, or on a null entry report
                // nothing.
                requests.getOrNull(bindingAdapterPosition)?.let { request ->
                    listener.onRequestDecided(accepted = true, request)
                }
            }
            binding.ivReject.setOnClickListener {
                requests.getOrNull(bindingAdapterPosition)?.let { request ->
                    listener.onRequestDecided(accepted = false, request)
                }
            }
        }

        fun bind(request: RequestListData) {
            // A request without userID leaves every view as the recycled holder last set it.
            request.userID?.let { user ->
                binding.tvName.text = user.name
                // The image comes from a non-blank photo through AvatarUrls, else from a non-blank
                // socialPic, else it is an empty string.
                val imageUrl = if (!user.photo.isNullOrBlank()) {
                    AvatarUrls.avatarUrl(NavConstants.lastMessage, user.photo)
                } else user.socialPic.takeIf { !it.isNullOrBlank() } ?: ""
                ImageLoader.load(binding.ivProiflePic, imageUrl)
                if (!user.tagLine.isNullOrEmpty()) {
                    binding.tvStatus.isVisible = true
                    binding.tvStatus.text = user.tagLine
                } else {
                    binding.tvStatus.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequestViewHolder(
            ListItemTeamRequestBinding.bind(parent.inflate(R.layout.list_item_team_request))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RequestViewHolder) {
            // Unlike the click handlers, this indexes requests directly, so position must lie
            // within the list, and null entries are not bound.
            requests[position]?.let(holder::bind)
        }
    }

    interface RequestDecisionListener {
        fun onRequestDecided(accepted: Boolean, request: RequestListData)
    }
}
