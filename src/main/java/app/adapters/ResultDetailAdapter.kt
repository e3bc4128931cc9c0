/*
 * Binds each match of a round as a row with up to two sides, showing each side's name, picture
 * and, for two-player matches, a winner ring and trophy. onBindViewHolder picks the layout by
 * player count: one player blanks side two and hides all win marks, and two players fill both
 * sides. A tap on a side's picture looks up the player again through bindingAdapterPosition and
 * passes it to the RoundAdapter listener.
 */
package app.adapters

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.belsavo.session.NavConstants
import extensions.inflate
import app.imaging.load
import images.ImageLoader.loadImage
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.MatchesItem
import com.app.clivi.databinding.ListItemResultDetailBinding

/**
 * The same list object goes to BaseListAdapter through a cast to a nullable element type, so both
 * refer to one list.
 */
class ResultDetailAdapter(
    val roundResultDetailList: ArrayList<MatchesItem>,
    val listener: RoundAdapter.OnPlayerClickListener?
) : BaseListAdapter<MatchesItem>(roundResultDetailList as ArrayList<MatchesItem?>) {

    inner class ResultDetailViewHolder(val binding: ListItemResultDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemResultDetailBinding.bind(
            parent.inflate(R.layout.list_item_result_detail)
        )
        return ResultDetailViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResultDetailViewHolder) {
            roundResultDetailList[position]?.let { item ->
                val playersItem = item.players
                // A match with null or empty players returns early without touching the views, so
                // a recycled row keeps its previous content.
                if (playersItem.isNullOrEmpty()) return

                // Lists of three or more players match no branch and are likewise left as the
                // recycled row had them.
                when (playersItem.size) {
                    1 -> {
                        // A single-player match shows no winner marks and clears side two, since a
                        // recycled row may still hold an earlier two-player match.
                        holder.binding.ivPlayerOneWinRing.visibility = View.GONE
                        holder.binding.ivPlayerOneWinTrophy.visibility = View.GONE
                        holder.binding.ivPlayerTwoWinRing.visibility = View.GONE
                        holder.binding.ivPlayerTwoWinTrophy.visibility = View.GONE
                        holder.binding.tvPlayerTwoName.text = ""
                        holder.binding.ivPlayerTwo.setImageDrawable(null)
                        // The name prefers teamName, then name, skipping blank values. If both are
                        // blank, the previous text stays.
                        playersItem[0]?.let { player ->
                            if (!player.teamName.isNullOrBlank()) {
                                holder.binding.tvPlayerOneName.text = player.teamName
                            } else if (!player.name.isNullOrBlank()) {
                                holder.binding.tvPlayerOneName.text = player.name
                            }
                            // The picture is chosen in this order: teamImage, then photo, both
                            // through loadImage with NavConstants.lastMessage as base, then
                            // socialPic loaded as is. With none of them, the old image stays.
                            if (!player.teamImage.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.teamImage, holder.binding.ivPlayerOne)
                            } else if (!player.photo.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.photo, holder.binding.ivPlayerOne)
                            } else if (!player.socialPic.isNullOrEmpty()) {
                                holder.binding.ivPlayerOne.load(playersItem[0]?.socialPic)
                            }
                        }
                        // Reports the tapped player to the listener
                        holder.binding.ivPlayerOne.setOnClickListener {
                            // The player is read from the list at click time rather than captured,
                            // so the listener gets the entry now at the holder's position.
                            // NO_POSITION (-1) yields null and nothing is reported.
                            roundResultDetailList.getOrNull(holder.bindingAdapterPosition)?.players?.getOrNull(0)
                                ?.let { player -> listener?.onPlayerClick(player) }
                        }
                    }
                    2 -> {
                        playersItem[0]?.let { player ->
                            if (!player.teamName.isNullOrBlank()) {
                                holder.binding.tvPlayerOneName.text = player.teamName
                            } else if (!player.name.isNullOrBlank()) {
                                holder.binding.tvPlayerOneName.text = player.name
                            }
                            if (!player.teamImage.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.teamImage, holder.binding.ivPlayerOne)
                            } else if (!player.photo.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.photo, holder.binding.ivPlayerOne)
                            } else if (!player.socialPic.isNullOrEmpty()) {
                                holder.binding.ivPlayerOne.load(playersItem[0]?.socialPic)
                            }
                            // Ring and trophy show only when isWinner is exactly true. Null or
                            // false hides them.
                            holder.binding.ivPlayerOneWinRing.visibility =
                                if (player.isWinner == true) View.VISIBLE else View.GONE
                            holder.binding.ivPlayerOneWinTrophy.visibility =
                                if (player.isWinner == true) View.VISIBLE else View.GONE
                        }
                        // Side two mirrors side one using index 1. For example, players [A winner,
                        // B loser] shows ring and trophy on A only.
                        playersItem[1]?.let { player ->
                            if (!player.teamName.isNullOrBlank()) {
                                holder.binding.tvPlayerTwoName.text = player.teamName
                            } else if (!player.name.isNullOrBlank()) {
                                holder.binding.tvPlayerTwoName.text = player.name
                            }
                            if (!player.teamImage.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.teamImage, holder.binding.ivPlayerTwo)
                            } else if (!player.photo.isNullOrEmpty()) {
                                loadImage(NavConstants.lastMessage, player.photo, holder.binding.ivPlayerTwo)
                            } else if (!player.socialPic.isNullOrEmpty()) {
                                holder.binding.ivPlayerTwo.load(playersItem[1]?.socialPic)
                            }
                            holder.binding.ivPlayerTwoWinRing.visibility =
                                if (player.isWinner == true) View.VISIBLE else View.GONE
                            holder.binding.ivPlayerTwoWinTrophy.visibility =
                                if (player.isWinner == true) View.VISIBLE else View.GONE
                        }
                        // Reports the tapped player to the listener
                        holder.binding.ivPlayerOne.setOnClickListener {
                            roundResultDetailList.getOrNull(holder.bindingAdapterPosition)?.players?.getOrNull(0)
                                ?.let { player -> listener?.onPlayerClick(player) }
                        }

                        // Side two's listener is set only here. If this holder later binds a
                        // one-player match, a tap on ivPlayerTwo still runs this listener, finds
                        // no index 1 and reports nothing.
                        holder.binding.ivPlayerTwo.setOnClickListener {
                            roundResultDetailList.getOrNull(holder.bindingAdapterPosition)?.players?.getOrNull(1)
                                ?.let { player -> listener?.onPlayerClick(player) }
                        }
                    }
                }
            }
        }

    }
}
