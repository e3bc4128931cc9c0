/*
 * Shows games as checkable rows whose selection state lives on each GameListData's isSelected
 * flag. Binding restores the checkbox, tick and progress bar from isSelected or isFollowed. It
 * then installs a listener that writes the new check state back to the item and notifies
 * GameSyncListener when a game is checked. That listener also animates the progress bar from 0 to
 * 100 over 500 ms.
 */
package app.onboarding

import app.media.BaseListAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.data.models.response.game.GameListData
import app.belsavo.session.NavConstants
import databinding.RowSyncGamesBinding
import glide.GlideRequests
import java.util.ArrayList

class GameSyncAdapter(
    val gameList: ArrayList<GameListData?>, @JvmField val listener: GameSyncListener, val requestManager: GlideRequests
    ) : BaseListAdapter<GameListData?>(
    gameList
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameSyncViewHolder) {
            val data = gameList[position]
            data?.let {
                holder.binding.tvGameName.text = data.name
                holder.binding?.let {_it->
                    _it.ivGamePicture.let {
                      requestManager.load(NavConstants.COMPLETE_IMAGE_LINK+data.logo).into(it)
                    }
                }

                // Detaching the old listener first stops the isChecked assignment below from
                // firing a recycled row's listener and rewriting another item's isSelected.
                holder.binding.cbGameSelect.setOnCheckedChangeListener(null)
                // A null isSelected counts as unchecked.
                holder.binding.cbGameSelect.isChecked = data.isSelected == true

                // Selected or followed games show the tick and the animated progress
                if (gameList[position]?.isSelected == true || gameList[position]?.isFollowed == true) {
                    holder.binding.cbGameSelect.tag = position
                    holder.binding.ivGameSelectedTick.visibility = View.VISIBLE
                    holder.binding.progressBar.visibility = View.VISIBLE
                    holder.animateProgress()
                } else {
                    holder.binding.cbGameSelect.tag = position
                    holder.binding.ivGameSelectedTick.visibility = View.INVISIBLE
                    holder.binding.progressBar.visibility = View.INVISIBLE
                }

                gameList[position]?.let {
                    holder.binding?.let {_it->
                        _it.cbGameSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                            it.isSelected = isChecked
                            if (isChecked) {
                                // Only checking is reported to the listener; unchecking changes
                                // isSelected but is not reported.
                                listener?.onGameSelected(data)
                            }

                            // When the holder has since been rebound to another position, the
                            // visibility changes are skipped so a stale listener leaves the new
                            // row alone; the item's isSelected is still updated above.
                            if(holder.adapterPosition == position) {
                                if (isChecked) {
                                    holder.animateProgress()
                                    holder.binding.progressBar.tag = position
                                    holder.binding.ivGameSelectedTick.tag = position
                                    holder.binding.ivGameSelectedTick.visibility = View.VISIBLE
                                    holder.binding.progressBar.visibility = View.VISIBLE
                                } else {
                                    holder.binding.ivGameSelectedTick.visibility = View.INVISIBLE
                                    holder.binding.progressBar.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GameSyncViewHolder(RowSyncGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class GameSyncViewHolder(@JvmField val binding: RowSyncGamesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Starts a fresh fill from 0 on every bind or check of a selected row.
         */
        fun animateProgress() {
            val progressBar = binding.progressBar
            // ObjectAnimator drives the bar through its setProgress setter, found by the property
            // name.
            val animation = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
            animation.duration = 500 //in milliseconds
            animation.start()
        }
    }

    interface GameSyncListener {
        fun onGameSelected(data: GameListData)
    }
}
