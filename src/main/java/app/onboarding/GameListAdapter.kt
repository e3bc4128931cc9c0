/*
 * Binds GameListData rows that show a game name and a logo. The logo is loaded through Glide from
 * NavConstants.COMPLETE_IMAGE_LINK joined with the item's logo path. Tapping the name reports the
 * row position and item to the GameClickListener given at construction.
 */
package app.onboarding

import app.media.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.response.game.GameListData
import app.belsavo.session.NavConstants
import databinding.RowSearchGameListBinding
import glide.GlideRequests
import java.util.ArrayList

class GameListAdapter(
        items: ArrayList<GameListData?>,
        val listener: GameClickListener,
        val requestManager: GlideRequests
) : BaseListAdapter<GameListData?>(items) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameViewHolder) {
            val data = items[position]
            // Null entries leave the holder exactly as it was.
            data?.let {
                holder.binding.tvGameName.text = data.name
                holder.binding?.let {_it->
                    _it.ivGameImage.let {
                        requestManager.load(NavConstants.COMPLETE_IMAGE_LINK+data.logo).into(it)
                    }
                }
                holder.binding.tvGameName.setOnClickListener {
                    // The click is bound to the name text only, not to the whole row or the image.
                    listener?.onGameClick(position, data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates without attaching, so the RecyclerView adds the row to the parent itself.
        return GameViewHolder(RowSearchGameListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class GameViewHolder(val binding: RowSearchGameListBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }
    }

    interface GameClickListener {
        fun onGameClick(position: Int, data: GameListData)
    }
}
