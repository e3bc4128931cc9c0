/*
 * Binds the match cells of one bracket round. Each cell shows the first competitor's name and
 * loads a circular image from that competitor's score field. Click handling and a height animation
 * are handed to helper objects that receive this adapter and the cell index. The constructor's
 * position and count decide which connector lines are drawn. Index parity pairs neighbouring cells
 * so that their lines meet.
 */
package app.adapters

import android.view.ViewGroup
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.glideWith
import com.app.clivi.R
import com.app.clivi.data.models.MatchData
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import tournament.bracket.BracketColumnFragment
import tournament.bracket.BracketFragment
import tournament.bracket.BracketViewHolder
import java.util.ArrayList

/**
 * Position 0 hides the left connector, and position count - 1 hides every line. Any other column
 * shows one line per cell, chosen by the parity of the cell's index.
 */
class BracketAdapter(
    fragment: BracketColumnFragment,
    val context: Context,
    var items: ArrayList<MatchData>,
    val position: Int,
    val count: Int,
    @JvmField val listener: OnMatchSelectedListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init {
        BracketFragment()
    }

    /** The cells, under the name the click and animation helpers read. */
    @JvmField
    val list: ArrayList<MatchData> = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (holder is BracketViewHolder) {
            holder.run {

                // The height animation is posted 100 ms after binding, on the looper of the thread
                // that binds, which is normally the main thread.
                Handler().postDelayed(HeightAnimationRunnable(this, this@BracketAdapter, index), 100)

                nameText.text = items[index].competitorOne.name

                logoImage.setOnClickListener(TeamClickListener(index, 0, this@BracketAdapter))

                nameText.setOnClickListener(CompetitorClickListener(this@BracketAdapter, index))

                // Glide treats the score value as the image model. The profile drawable is used
                // both as the placeholder and on load failure, and the result is cropped to a
                // circle.
                context.glideWith().load(items[index].competitorOne.score).apply(
                    RequestOptions().placeholder(R.drawable
                        .ic_dummy_profile)
                ).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable
                        .ic_dummy_profile
                    ).into(logoImage)


                when (index % 2) {

                    0 -> {

                        topLine.visibility = View.GONE

                    }

                    else -> {

                        bottomLine.visibility = View.GONE

                    }

                }

                if (position == count - 1) {

                    separator.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                    topLine.visibility = View.GONE

                } else {

                    // Cells are paired. An even index shows only its bottom line and the odd cell
                    // after it shows only its top line, so indexes 2 and 3 meet between them. Both
                    // lines are set explicitly because recycled holders keep their previous
                    // visibility.
                    when (index % 2) {
                        0 -> {

                            topLine.visibility = View.GONE
                            bottomLine.visibility = View.VISIBLE


                        }

                        else -> {

                            bottomLine.visibility = View.GONE
                            topLine.visibility = View.VISIBLE

                        }
                    }

                }
                // Both branches are set because a holder recycled from another column may still
                // carry the other state.
                if (position == 0) {
                    connector.visibility = View.GONE
                } else {
                    connector.visibility = View.VISIBLE
                }


            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
// attachToRoot is false because RecyclerView attaches the cell itself, while the parent still
// supplies layout params.
val cellForRow = LayoutInflater.from(parent.context).inflate(R.layout.layout_cell_brackets, parent, false)
return BracketViewHolder(cellForRow)
    }

    /**
     * Reports a chosen match by its tournament and match identifiers.
     */
    interface OnMatchSelectedListener {
        fun onMatchSelected(tournamentID: String, matchID: String)
    }
}
