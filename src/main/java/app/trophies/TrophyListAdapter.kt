/*
 * Binds trophy list items to RecyclerView rows, each showing the game's logo and name, the trophy
 * title, the award and a short date. onCreateViewHolder inflates list_item_trophy and wraps its
 * binding in a TrophyViewHolder. onBindViewHolder casts the holder back to reach those views and
 * fills them from the item at the holder's position.
 */
package app.trophies

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.clivi.R
import com.app.clivi.data.models.response.teams.TrophyListData

import app.binding.ListItemTrophyBinding
import app.belsavo.session.NavConstants
import app.image.loadImage
import app.media.BaseListAdapter
import extensions.inflate

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TrophyListAdapter(count: Int, items: ArrayList<TrophyListData?> = arrayListOf()) :
    BaseListAdapter<TrophyListData?>(items) {

    inner class TrophyViewHolder(val binding: ListItemTrophyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TrophyViewHolder).binding

        /**
         * The item is read by the holder's current adapter position, not by the position argument.
         * A null item leaves the row's views as they were last bound.
         */
        val item = items[holder.bindingAdapterPosition]
        item?.run {
            binding.apply {
                // The image address is NavConstants.lastMessage followed by the game's logo path.
                ivTeam.loadImage(NavConstants.lastMessage + item.game?.logo)
                tvTeamName.text = item.game?.name
                tvTournamentWon.text = item.title
                // Only the "ggcoin" award type shows the dollar icon and a numeric coin amount,
                // with "0" when the amount is null. Any other type hides the icon and shows the
                // awardOther text.
                ivDollar.visibility = if (item.awardType == "ggcoin") View.VISIBLE else View.GONE
                if (item.awardType == "ggcoin") {
                    tvAward.text = item.awardGgCoin?.toString() ?: "0"
                } else {
                    tvAward.text = item.awardOther
                }
                // Parses an ISO-style timestamp ending in a literal 'Z' and shows it as day and
                // short month, e.g. "2023-05-04T10:00:00.000Z" becomes "04 May". A null updatedAt
                // leaves the date empty.
                tvDate.text = item.updatedAt?.let { updatedAt ->
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.getDefault()
                    ).let { format -> SimpleDateFormat("dd MMM", Locale.getDefault()).format(
                        format.parse(updatedAt)!!)
                    }
                } ?: ""
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrophyViewHolder(
            ListItemTrophyBinding.bind(
                parent.inflate(R.layout.list_item_trophy)
            )
        )
    }
}
