/*
 * Lists a tournament's rounds. Each row shows the round name and a nested list of its matches, set
 * up by MatchListInitializer with this adapter's listener. The rounds list either starts empty
 * with a listener or is given without one.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.inflate
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.RoundsItem
import com.app.clivi.databinding.ListItemResultRoundBinding

class RoundAdapter private constructor(
    val rounds: ArrayList<RoundsItem?>, val listener: OnPlayerClickListener?,
) :
    BaseListAdapter<RoundsItem>(rounds) {
    constructor(listener: OnPlayerClickListener?) : this(ArrayList(), listener)

    /** The tournament details list the rounds without a player listener. */
    constructor(rounds: ArrayList<RoundsItem?>) : this(rounds, null)


    inner class RoundViewHolder(
        val binding: ListItemResultRoundBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemResultRoundBinding.bind(
            parent.inflate(R.layout.list_item_result_round)
        )
        return RoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoundViewHolder) {

            rounds[position]?.let { item ->
                holder.binding.tvResultRoundTitle.text = item.name
                // Null matches skip this step, so a recycled row keeps the nested list of the
                // round it showed before. Otherwise each bind builds a new initializer.
                item.matches?.let { matchesItem ->
                    holder.binding.rvRoundDetailList.setupRecyclerView(
                        MatchListInitializer(matchesItem, adapter = this)
                    )
                }
                holder.binding.tvResultRoundTitle.setOnClickListener(
                    NoOpClickListener()
                )
            }
        }
    }

    /**
     * Receives the player whose picture was tapped in a nested match row.
     */
    interface OnPlayerClickListener {
        fun onPlayerClick(player: PlayersItem)
    }


}
