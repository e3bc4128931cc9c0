/*
 * Shows notification rows from the notifications list. onCreateViewHolder inflates a detached row
 * binding, and onBindViewHolder fills it with the entry at its position. Each holder wires its
 * click listeners once, when it is made. The accept and decline buttons look their row up by the
 * holder's adapter position when clicked, then call onInviteAction with true for accept or false
 * for decline. They then mark that row read and refresh it.
 */
package app.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemNotificationBinding
import app.feed2.FeedItemClickListener
import app.feed2.IndexedClickListener
import app.image.loadImage
import app.media.BaseListAdapter
import com.app.clivi.data.models.response.home.NotificationListData
import listeners.ItemClickListener

/**
 * The rows of the all and team notification lists: title, message and picture, read ones dimmed;
 * a team invite that is not yet answered shows accept and decline buttons.
 */
class NotificationListAdapter private constructor(
    @JvmField val activity: FragmentActivity?,
    @JvmField val listener: NotificationActionListener?,
    val notificationCount: String,
    @JvmField val notifications: ArrayList<NotificationListData?>
) : BaseListAdapter<NotificationListData>(notifications) {

    /**
     * Starts with a new empty list for the rows.
     */
    constructor(activity: FragmentActivity?, listener: NotificationActionListener?, notificationCount: String) :
        this(activity, listener, notificationCount, ArrayList())

    interface NotificationActionListener {
        fun onNotificationClick(item: NotificationListData)
        fun onInviteAction(action: String, notificationId: String, isFromList: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationViewHolder(ListItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry returns before binding, so the row keeps whatever the recycled holder
        // showed last.
        val item = notifications[position] ?: return
        (holder as NotificationViewHolder).binding.apply {
            tvNotificationTitle.text = item.title
            tvNotificationMessage.text = item.notificationMessage
            ivNotification.loadImage(item.image)
            // isRead is nullable; only true dims the row to 0.6, while false or null leave it
            // opaque.
            root.alpha = if (item.isRead == true) 0.6f else 1f
            // A teamInvite whose isAction is null or false counts as unanswered and shows the
            // buttons; any other type, or isAction true, hides them.
            btnAcceptInvite.visibility =
                if (item.notificationType == "teamInvite" && item.isAction != true) View.VISIBLE else View.GONE
            // Decline always takes the same visibility as accept.
            btnDeclineInvite.visibility = btnAcceptInvite.visibility
        }
    }

    inner class NotificationViewHolder(val binding: ListItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listeners are created once per holder, not on every bind. They get the holder so
            // they can read its position when clicked.
            binding.root.setOnClickListener(IndexedClickListener(3, this@NotificationListAdapter, this))
            // Accept calls onInviteAction with isFromList true.
            binding.btnAcceptInvite.setOnClickListener(ItemClickListener(4, this@NotificationListAdapter, this))
            // Decline runs the same steps as accept but passes false.
            binding.btnDeclineInvite.setOnClickListener(FeedItemClickListener(3, this@NotificationListAdapter, this))
        }
    }
}
