/*
 * Binds SocialNetwork items to profile network rows, picking an icon from the platform name and
 * reporting icon taps to the listener. The networks list passed in is the same list the adapter
 * reads from and appends to.
 */
package app.profile.detailtabs

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import binding.ListItemProfileNetworkBinding
import app.media.BaseListAdapter
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.response.profile.SocialNetwork

class SocialNetworkAdapter(
    context: FragmentActivity,
    val networks: ArrayList<SocialNetwork>,
    @JvmField
    val listener: OnNetworkClickListener,
) :
    BaseListAdapter<SocialNetwork>(networks) {

    /**
     * Receives the SocialNetwork element of the row whose icon was tapped.
     */
    interface OnNetworkClickListener {
        fun onItemClick(network: SocialNetwork)
    }

    /**
     * Every row uses this holder, since onCreateViewHolder ignores viewType.
     */
    class SocialNetworkViewHolder(val binding: ListItemProfileNetworkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SocialNetworkViewHolder) {
            // Inside run, this is the element, so platform and the click target both refer to it.
            networks[position]?.run {
                val network = networks[position]
                holder.binding.tvNetworkName.text = platform
                // Each comparison ignores case, so "Facebook" and "FACEBOOK" both get ic_fb; only
                // the six listed names set an icon here.
                if (platform.equals("facebook", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_fb)
                }
                if (platform.equals("linkedin", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_linkedin)
                }
                if (platform.equals("twitter", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_twitter)
                }
                if (platform.equals("instagram", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_insta)
                }
                if (platform.equals("youtube", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_youtube_white)
                }
                if (platform.equals("tiktok", true)) {
                    holder.binding.ivNetwork.setImageResource(R.drawable.ic_tiktok)
                }
                // Only the icon is clickable, not the whole row.
                holder.binding.ivNetwork.setOnClickListener { listener.onItemClick(this) }
            }
        }
    }

    /**
     * Inflates list_item_profile_network and wraps it in a view binding for the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.inflate(R.layout.list_item_profile_network).run {
            return ListItemProfileNetworkBinding.bind(this).run {
                SocialNetworkViewHolder(this)
            }
        }
    }

    /** Adds the given networks after the ones shown. */
    fun addAll(list: List<SocialNetwork?>) {
        // Null entries are dropped, so a list of three with one null adds two rows.
        networks.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }
}
