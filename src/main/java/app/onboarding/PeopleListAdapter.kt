/*
 * Binds PeopleListData rows showing name, username, and post, follower and following counts, plus
 * a follow button and a profile photo. The button reads as following and is disabled when
 * isFollowing is set; otherwise it reads follow and is enabled. A click passes the bound position
 * and item to PeopleClickListener. The photo source is chosen in priority order, falling back to a
 * placeholder drawable.
 */
package app.onboarding

import app.media.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.response.home.PeopleListData
import app.belsavo.session.NavConstants
import databinding.PeopleFollowRowBinding
import glide.GlideRequests
import glide.loadUrl
import java.util.ArrayList

class PeopleListAdapter(
        items: ArrayList<PeopleListData?>,
        val listener: PeopleClickListener,
        val requestManager: GlideRequests
) : BaseListAdapter<PeopleListData?>(items) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PeopleViewHolder) {
            val data = items[position]
            data?.let {
                holder.binding.ivPersonName.text = data.name
                holder.binding.ivPersonTag.text = data.username
                holder.binding.tvPosts.text = data.postCount.toString()
                holder.binding.tvFollowers.text = data.followersCount.toString()
                holder.binding.tvFollowing.text = data.followingCount.toString()

                if(data.isFollowing) {
                    holder.binding.btnFollow.text = holder.binding.root.resources.getString(R.string.lbl_following)
                    // A disabled button ignores clicks, so an already followed person cannot be
                    // followed again even though the listener below is still attached.
                    holder.binding.btnFollow.isEnabled = false
                }
                else{
                    holder.binding.btnFollow.text = holder.binding.root.resources.getString(R.string.lbl_follow)
                    holder.binding.btnFollow.isEnabled = true
                }
                // socialPic is used as a full URL through loadUrl, with the placeholder drawable
                // passed along. photo is a path appended to COMPLETE_IMAGE_LINK. When both are
                // null or empty, the placeholder is loaded directly.
                if (!data.socialPic.isNullOrEmpty()) {
                    // The !! holds because the isNullOrEmpty check above excludes null.
                    requestManager.loadUrl(holder.binding.ivProfilePhoto, data.socialPic!!,
                        R.drawable.ic_dummy_profile
                    )
                }
                else if (!data.photo.isNullOrEmpty()) {
                    requestManager.load(NavConstants.COMPLETE_IMAGE_LINK + data.photo)
                        .into(holder.binding.ivProfilePhoto)
                }
                else {
                    requestManager.load(R.drawable.ic_dummy_profile)
                        .into(holder.binding.ivProfilePhoto)
                }
                holder.binding.btnFollow.setOnClickListener { listener.onPersonClick(position, data) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PeopleViewHolder(PeopleFollowRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class PeopleViewHolder(val binding: PeopleFollowRowBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }
    }

    interface PeopleClickListener {
        fun onPersonClick(position: Int, data: PeopleListData)
    }
}
