/*
 * Shows recruitment profiles as cards with a photo, name and designation, and passes the tapped
 * profile's id to a RecruitmentListener. Being a fun interface, the listener can be given as a
 * lambda.
 */
package app.game

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding
import images.ImageLoader as AddGroupImageLoader
import app.belsavo.session.NavConstants
import app.media.BaseListAdapter
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameRecruitmentListData

class GameRecruitmentAdapter(
    @JvmField
    val listener: RecruitmentListener,
    items: ArrayList<GameRecruitmentListData?> = arrayListOf()
) : BaseListAdapter<GameRecruitmentListData?>(items) {

    fun interface RecruitmentListener {
        fun onProfileSelected(profileId: String?)
    }

    inner class GameRecruitmentViewHolder(val binding: CardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item at the holder's current position is read at tap time. A null item sends
                // a null id and does not skip the call.
                listener.onProfileSelected(items[bindingAdapterPosition]?.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardTextBinding.bind(parent.inflate(R.layout.list_item_game_recruitment_profile))
        return GameRecruitmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GameRecruitmentViewHolder).apply {
            val data = items[position]
            // The photo goes through the image loader with NavConstants.lastMessage as its first
            // argument.
            AddGroupImageLoader.loadImage(NavConstants.lastMessage, data?.photo, binding.imageView)
            binding.firstView.text = data?.name
            binding.textView.text = data?.designation
        }
    }
}
