/*
 * Binds games to rows showing the name, a view count label, a cover image and a follow/unfollow
 * button that is visible only in mode 1. Taps on the image or the name go to onGameClicked. Taps
 * on the button go to onFollowChanged with the game's current follow state, and the listener must
 * make the change. The click handlers are set again on each bind of a non-null item and capture
 * that bind's item.
 */
package app.game

import android.app.Activity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowGameListItemBinding
import app.image.load
import app.media.BaseListAdapter
import extensions.inflate
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameListData

class GameListAdapter(
    private val activity: Activity,
    private val mediaPath: String,
    private val mode: Int,
    private val gameList: ArrayList<GameListData?> = arrayListOf(),
    @JvmField
    val listener: GameListListener,
) : BaseListAdapter<GameListData?>(gameList) {

    interface GameListListener {
        fun onGameClicked(data: GameListData)
        fun onFollowChanged(data: GameListData, isFollowed: Boolean, isChecked: Boolean)
    }

    /** A user's own game list (isOwnList) shows the follow buttons, as mode 1 does. */
    constructor(activity: Activity, mediaPath: String, isOwnList: Boolean, listener: GameListListener) :
        this(activity, mediaPath, if (isOwnList) 1 else 0, arrayListOf(), listener)

    inner class GameListViewHolder(val binding: RowGameListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowGameListItemBinding.bind(parent.inflate(R.layout.row_game_list_item))

        return GameListViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameListViewHolder) {
            // A null entry is skipped, so nothing in that row is rebound for it.
            gameList[position]?.let { data ->
                holder.binding.apply {
                    tvGameName.text = data.name
                    // The label is singular or plural. A count of 1 gives "1 " plus lbl_view, and
                    // 5 gives "5 " plus lbl_views. A count of 0 or null clears the text, so a
                    // recycled row keeps no old count.
                    if ((data.viewCount ?: 0) > 0) {
                        if(data.viewCount != null && data.viewCount == 1)
                            tvInstantsUsed.text = buildString {
                                append(data.viewCount)
                                append(" ")
                                append(activity.getString(R.string.lbl_view))
                            }
                        else
                            tvInstantsUsed.text = buildString {
                                append(data.viewCount)
                                append(" ")
                                append(activity.getString(R.string.lbl_views))
                            }
                    } else {
                        tvInstantsUsed.text = ""
                    }
                    ivThumbGameImage.load(mediaPath + gameList[position]?.coverPhoto)

                    btnFollowUnFollow.isVisible = mode == 1
                    // A null isFollowed counts as followed here, so the button reads unfollow. The
                    // click below passes false for the same null.
                    btnFollowUnFollow.text = if (data.isFollowed == true || data.isFollowed == null) {
                        activity.getString(R.string.lbl_unfollow)
                    } else {
                        activity.getString(R.string.lbl_follow)
                    }
                    ivThumbGameImage.setOnClickListener {
                        listener.onGameClicked(data)
                    }
                    tvGameName.setOnClickListener {
                        listener.onGameClicked(data)
                    }
                    btnFollowUnFollow.setOnClickListener {
                        // The second argument is true only when isFollowed is true. The third is
                        // true only in mode 1, and the button is visible only in that mode, so it
                        // is true for any tap on a visible button.
                        listener.onFollowChanged(data, data.isFollowed == true, mode == 1)
                    }


                }
            }
        }
    }
}
