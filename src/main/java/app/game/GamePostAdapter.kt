/*
 * Binds a game's posts to rows showing the poster's name, a view count label, a thumbnail with a
 * video marker and a promoted marker. The promoted marker is set by parsing promotionExpiry as a
 * UTC timestamp and comparing it with the time of the bind. Tapping the thumbnail sends that row's
 * post to onPromoteClick.
 */
package app.game

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowGamePostListItemBinding
import app.belsavo.session.NavConstants
import app.image.load
import app.media.BaseListAdapter
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GamePostItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class GamePostAdapter(
    private val gameList: ArrayList<GamePostItem?>,
    val listener: GamePostListener
) : BaseListAdapter<GamePostItem?>(gameList) {

    interface GamePostListener {
        fun onPromoteClick(data: GamePostItem)
    }

    /** A section's posts as the game's post tab hands them over. */
    constructor(posts: List<GamePostItem>, listener: GamePostListener) :
        this(ArrayList<GamePostItem?>(posts), listener)

    inner class GamePostViewHolder(val binding: RowGamePostListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is just the position, so it follows the slot and not the post if the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowGamePostListItemBinding.bind(parent.inflate(R.layout.row_game_post_list_item))
        return GamePostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GamePostViewHolder) {
            gameList[position]?.let { data ->
                holder.binding.apply {
                    tvGameName.text = data.userId?.name
                    // The label follows the game list rule: 1 takes lbl_view, larger counts take
                    // lbl_views, and 0 or null clears the text.
                    if ((data.viewCount ?: 0) > 0) {
                        if(data.viewCount != null && data.viewCount == 1)
                            tvGamePostView.text = buildString {
                                append(data.viewCount)
                                append(" ")
                                append(root.context.getString(R.string.lbl_view))
                            }
                        else
                            tvGamePostView.text = buildString {
                                append(data.viewCount)
                                append(" ")
                                append(root.context.getString(R.string.lbl_views))
                            }
                    } else {
                        tvGamePostView.text = ""
                    }
                    // The promote button is hidden on every row. onPromoteClick is reached through
                    // the thumbnail click below.
                    btnPromote.isVisible = false
                    ivTypeVideo.isVisible = data.type == "video"
                    ivThumbGamePostImage.load(NavConstants.lastMessage + data.media)

                    // true while the promotion end time still lies in the future
                    val diff =
                        data.promotionExpiry?.let { date ->
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            // The pattern quotes Z as a literal, so the zone must be set here.
                            // Otherwise the timestamp would be read in the device's zone.
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            val time = format.parse(date)!!.time
                            // Both calendars only carry epoch milliseconds, so the test is the
                            // expiry instant against now. An expiry one hour ahead gives true and
                            // shows the marker, and one an hour past gives false. With no expiry
                            // the result falls back to true, but the marker still stays hidden.
                            val calCurentTime: Calendar = Calendar.getInstance()
                            val calEnd: Calendar = Calendar.getInstance()
                            calEnd.timeInMillis = time
                            calEnd.timeInMillis > calCurentTime.timeInMillis
                        } ?: true

                    // The promoted marker shows only when an expiry exists and has not yet passed.
                    ivPromotedView.isVisible = !(data.promotionExpiry == null || !diff)

                    ivThumbGamePostImage.setOnClickListener {
                        listener.onPromoteClick(data)
                    }

                }
            }
        }
    }


}
