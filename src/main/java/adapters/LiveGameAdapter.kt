/*
 * Shows live game entries as rows of the home "what's new" layout, each with the user's name and
 * avatar, the game's cover, a platform icon and a pink card for promoted entries.
 * onCreateViewHolder inflates and binds the row, and LiveGameHolder wires its click listeners once
 * per holder. onBindViewHolder then fills the views from liveItems by position. The click
 * listeners are handed the adapter and reach OnLiveGameListener through liveGameListener().
 */
package adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import app.binding.LiveGameBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameLiveListDataItem
import app.belsavo.session.NavConstants
import app.image.loadImage
import app.image.loadProfileImage
import urls.AvatarUrls
import extensions.inflate

class LiveGameAdapter(
    val liveItems: ArrayList<GameLiveListDataItem?> = arrayListOf(),
    private val listener: OnLiveGameListener? = null
) : BaseListAdapter<GameLiveListDataItem>(liveItems) {

    /** The screens' form: the listener first, and the calling screen's kind (home 3, what's new 5), one row look for both. */
    constructor(listener: OnLiveGameListener?, @Suppress("UNUSED_PARAMETER") type: Int) : this(arrayListOf(), listener)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LiveGameBinding.bind(
            parent.inflate(R.layout.list_item_home_whats_new)
        )

        return LiveGameHolder(binding)
    }

    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, position: Int) {
        (parent as LiveGameHolder).binding.apply {
            // A null entry is skipped, so its row keeps whatever views it held from its last bind.
            liveItems[position]?.let { feed ->
                tvUserName.text = feed.userId?.name

                // The avatar comes from the uploaded photo joined onto NavConstants.lastMessage by
                // AvatarUrls, else the social picture, else an empty string. isNullOrBlank treats
                // null and whitespace alike, so a photo of " " falls through to socialPic.
                val userlogo = if (!feed.userId?.photo.isNullOrBlank()) {

                    AvatarUrls.join(NavConstants.lastMessage, feed.userId?.photo)
                } else if (!feed.userId?.socialPic.isNullOrBlank()) {
                    feed.userId?.socialPic
                } else ""

                ivUserProfile.loadProfileImage(userlogo)

                ivCover.loadImage( NavConstants.lastMessage + feed.gameId?.coverPhoto,)


                // Only these four exact, case-sensitive strings set an icon. A null platform or
                // any other value leaves ivPlatform as it was.
                feed.platform?.let {
                    when (it) {
                        "youtube" -> {
                            ivPlatform.setImageResource(R.drawable.ic_youtube)
                        }
                        "twitch" -> {
                            ivPlatform.setImageResource(R.drawable.ic_twitch)
                        }
                        "trovo" -> {
                            ivPlatform.setImageResource(R.drawable.ic_trovo)
                        }
                        "facebook" -> {
                            ivPlatform.setImageResource(R.drawable.ic_facebook)
                        }
                    }
                }

                if (feed.isPromoted == true) {
                    cardViewLive.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_pink_filled_with_corners
                    )
                } else {

                    // Holders are reused, so the background must be cleared here, or a row last
                    // bound to a promoted entry would keep the pink card.
                    cardViewLive.background = null

                }


            }
        }
    }

    inner class LiveGameHolder(val binding: LiveGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are set once when the holder is made, not on each bind. Each listener gets this
         * holder and the adapter rather than an item.
         */
        init {
            binding.root.setOnClickListener(FeedClickListener(0, this@LiveGameAdapter, this))
            binding.ivUserProfile.setOnClickListener(
                PostClickListener(
                    0,
                    this@LiveGameAdapter,
                    this
                )
            )
        }
    }


    /** The rows' click listeners (Java) reach the listener through this. */
    fun liveGameListener(): OnLiveGameListener? = listener

    interface OnLiveGameListener {
        fun onLiveItemClick(item: GameLiveListDataItem?)
        /**
         * This does nothing by default, so an implementer needs only onLiveItemClick.
         */
        fun onUserProfileClick(username: String?) {}

        /** A live row's tap opens its URL as a profile link is opened. */
        fun onLiveUrlClick(url: String) = onUserProfileClick(url)
    }
}
