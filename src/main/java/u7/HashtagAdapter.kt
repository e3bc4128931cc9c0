/*
 * Binds nullable HashtagData entries to list rows, showing the tag, its usage count and, when
 * allowed, the game name. Each row gets click listeners for the whole row and for its action
 * button, and each listener carries the adapter, the bound position and the item. View holders are
 * built by looking up each required child view in turn and throwing if one is absent. The hashtags
 * list is the same instance handed to BaseListAdapter, so changes through either are seen by both.
 */
package u7

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import binding.RowHashtagListItemBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings
import extensions.inflate

class HashtagAdapter(
    val listener: HashtagActionListener,
    val showGameName: Boolean?,
    activity: FragmentActivity,
    val hashtags: ArrayList<HashtagData?> = ArrayList()
) : BaseListAdapter<HashtagData>(hashtags) {

    /**
     * Used to resolve the usage-count label during binding. It holds the activity, so the adapter
     * keeps that activity referenced for as long as the adapter lives.
     */
    var context: Context = activity
    inner class HashtagViewHolder(val binding: RowHashtagListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HashtagViewHolder) {
            // A null entry skips all binding, so a recycled holder keeps whatever the previous
            // item put into its views.
            hashtags[position]?.let {
                with(holder.binding) {
                    val data = hashtags[position]
                    // showGameName is nullable, and null is handled the same as false: the game
                    // name is hidden for every row.
                    if (showGameName == true) {
                        // The game name shows only when the name is non-empty. For example, name
                        // "Chess" makes the view visible with "Chess", while a null or empty name
                        // sets it GONE. Setting visibility in every branch overrides state left by
                        // a recycled row.
                        if (!it.gameName?.name.isNullOrEmpty()) {
                            tvGameName.visibility = View.VISIBLE
                            (tvGameName as MaterialTextView).text = it.gameName?.name
                        } else {
                            tvGameName.visibility = View.GONE
                        }
                    } else {
                        tvGameName.visibility = View.GONE
                    }
                    (tvHashtagName as MaterialTextView).text = "#${it.tagName}"
                    (tvInstantsUsed as MaterialTextView).text =
                        "${it.usedCount} ${context.getString(R.string.lbl_instants)}"


                    // Both listeners are rebuilt on each bind, so they capture this bind's
                    // position and item rather than those of an item the holder showed earlier.
                    itemLayout.setOnClickListener(HashtagClickListener(this@HashtagAdapter, position, it, 0))
                    ibtnHashtagAction.setOnClickListener(
                        HashtagActionClickListener(
                            this@HashtagAdapter,
                            position,
                            it,
                            0
                        )
                    )
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row inflates the same layout. The root must be a
     * ConstraintLayout, or the cast below throws before any child lookup runs.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.row_hashtag_list_item)
        val layout = view as ConstraintLayout
        // Each required child is looked up in turn; the last id tried is reported if one is missing
        var missingId = R.id.ibtnHashtagAction
        val actionButton = ViewBindings.findChildViewById(view, R.id.ibtnHashtagAction) as AppCompatImageButton?
        if (actionButton != null) {
            missingId = R.id.tvGameName
            val gameNameText = ViewBindings.findChildViewById(view, R.id.tvGameName) as MaterialTextView?
            if (gameNameText != null) {
                missingId = R.id.tvHashtagName
                val hashtagNameText = ViewBindings.findChildViewById(view, R.id.tvHashtagName) as MaterialTextView?
                if (hashtagNameText != null) {
                    missingId = R.id.tvInstantsUsed
                    val instantsUsedText =
                        ViewBindings.findChildViewById(view, R.id.tvInstantsUsed) as MaterialTextView?
                    if (instantsUsedText != null) {
                        // The root layout is passed in both of the first two binding slots.
                        return HashtagViewHolder(
                            RowHashtagListItemBinding(
                                layout,
                                layout,
                                actionButton,
                                gameNameText,
                                hashtagNameText,
                                instantsUsedText,
                                0
                            )
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvGameName is absent,
        // missingId still holds R.id.tvGameName, and its resource name goes into the exception
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Callbacks for a tap on the whole row and on its action button, with the tapped view.
     */
    interface HashtagActionListener {
        fun onHashtagClick(hashtag: HashtagData?, view: View)
        fun onHashtagActionClick(hashtag: HashtagData?, view: View)
    }
}
