/*
 * Binds nullable PeopleListData entries to person rows, loading a profile picture, the name and an
 * optional tagline. Which action buttons show is chosen from isOwnProfile, stashType and each
 * person's isFollowed flag. Every row gets five click listeners, one per action, each built with
 * the adapter, the bound position and the person. These forward to the adapter's optional listener
 * and, except for the profile tap, ask the adapter to rebind the row. View holders are built by
 * looking up each required child view in turn and throwing if one is missing.
 */
package u7

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.media.BaseListAdapter
import binding.RowPeopleListItemBinding
import com.app.clivi.R
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView
import com.app.clivi.data.models.response.profile.PeopleListData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings
import extensions.enableClick
import extensions.inflate
import images.ImageLoader

class PeopleAdapter(
    activity: FragmentActivity,
    val mediaPath: String,
    val stashType: String,
    val isOwnProfile: Boolean,
    val listener: PeopleActionListener?,
    val people: ArrayList<PeopleListData?> = ArrayList()
) : BaseListAdapter<PeopleListData>(people) {

    inner class PeopleViewHolder(val binding: RowPeopleListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row listeners forward to these callbacks. For onUnfollowClick and onFollowBackClick, the
     * Boolean is the person's isFollowed value after the tap, computed before the flag itself is
     * flipped.
     */
    interface PeopleActionListener {
        fun onProfileClick(person: PeopleListData)
        fun onBlockClick(person: PeopleListData)
        fun onUnmuteClick(person: PeopleListData)
        fun onUnfollowClick(person: PeopleListData, isFollowed: Boolean)
        fun onFollowBackClick(person: PeopleListData, isFollowed: Boolean)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PeopleViewHolder) {
            // A null entry skips all binding, leaving a recycled holder showing its previous
            // person.
            people[position]?.let {
                with(holder.binding) {
                    val person = people[position]

                    titleText.text = it.name

                    // An empty or null photo falls back to socialPic. Otherwise mediaPath and
                    // photo are joined with no separator added, so mediaPath "media/" and photo
                    // "a.jpg" give "media/a.jpg".
                    if (it.photo.isNullOrEmpty())
                        ImageLoader.loadProfileImage(imageView as RoundedImageView, it.socialPic)
                    else
                        ImageLoader.loadProfileImage(imageView as RoundedImageView, mediaPath+it.photo)


                    // The tagline row is shown only for non-empty text. It is set GONE otherwise,
                    // so a recycled row does not keep an old tagline visible.
                    if (!it.tagLine.isNullOrEmpty()) {
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = it.tagLine
                    } else {
                        subtitleText.visibility = View.GONE
                    }

                    // Muted list on the own profile only offers unmute
                    if (isOwnProfile && stashType == "muted") {
                        // thirdView's visibility is not touched in this branch, so it stays as the
                        // layout or an earlier bind left it.
                        firstView.visibility = View.GONE
                        fourthView.visibility = View.GONE
                        secondView.visibility = View.VISIBLE
                    } else if (isOwnProfile && stashType != "blocked") {
                        // Reached on the own profile for any stashType other than "muted" and
                        // "blocked", including the empty string. Exactly one of firstView and
                        // fourthView shows: isFollowed false shows firstView and hides fourthView,
                        // and true does the reverse.
                        if (it.isFollowed) {
                            firstView.visibility = View.GONE
                            fourthView.visibility = View.VISIBLE
                        } else {
                            firstView.visibility = View.VISIBLE
                            fourthView.visibility = View.GONE
                        }

                        // An empty stashType labels firstView with the follow text; any other
                        // value labels it with the follow-back text.
                        if (stashType.isEmpty())
                            (firstView as MaterialButton).text = root.resources.getString(R.string.lbl_follow)
                        else
                            (firstView as MaterialButton).text = root.resources.getString(R.string.lbl_follow_back)
                    } else {
                        // Reached when viewing someone else's profile, or on the own profile with
                        // stashType "blocked". thirdView shows only for "blocked", so another
                        // user's profile with stashType "" hides it along with firstView and
                        // fourthView. secondView is left as it was.
                        thirdView.visibility = if (stashType == "blocked") View.VISIBLE else View.GONE
                        firstView.visibility = View.GONE
                        fourthView.visibility = View.GONE
                    }

                    // All five listeners are attached on every bind, whether or not their view is
                    // visible, and each captures this bind's position. enableClick runs on each
                    // view before its listener is set.
                    sixthView.enableClick()
                    sixthView.setOnClickListener(PeopleProfileClickListener(this@PeopleAdapter, position, it))
                    firstView.enableClick()
                    // The same person object is passed in both person slots. The listener's flag
                    // flip therefore changes the list entry itself, and the rebind it requests
                    // reads the new value.
                    firstView.setOnClickListener(PeopleFollowBackClickListener(this@PeopleAdapter, position, it, it))
                    thirdView.enableClick()
                    thirdView.setOnClickListener(PeopleBlockClickListener(this@PeopleAdapter, position, it))
                    secondView.enableClick()
                    secondView.setOnClickListener(PeopleUnmuteClickListener(this@PeopleAdapter, position, it))
                    fourthView.enableClick()
                    fourthView.setOnClickListener(PeopleUnfollowClickListener(this@PeopleAdapter, position, it, it))
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.row_people_list_item)
        // Each required child is looked up in turn; the last id tried is reported if one is missing
        var missingId = R.id.btnFollowBack
        val followBackButton = ViewBindings.findChildViewById(view, R.id.btnFollowBack) as MaterialButton?
        if (followBackButton != null) {
            missingId = R.id.btnUnMute
            val unMuteButton = ViewBindings.findChildViewById(view, R.id.btnUnMute) as MaterialButton?
            if (unMuteButton != null) {
                missingId = R.id.btnUnblock
                val unblockButton = ViewBindings.findChildViewById(view, R.id.btnUnblock) as MaterialButton?
                if (unblockButton != null) {
                    missingId = R.id.btnUnfollow
                    val unfollowButton = ViewBindings.findChildViewById(view, R.id.btnUnfollow) as MaterialButton?
                    if (unfollowButton != null) {
                        missingId = R.id.glMain
                        val barrier = ViewBindings.findChildViewById(view, R.id.glMain) as Barrier?
                        if (barrier != null) {
                            missingId = R.id.ivProiflePic
                            val profileImage =
                                ViewBindings.findChildViewById(view, R.id.ivProiflePic) as RoundedImageView?
                            if (profileImage != null) {
                                // The root is cast only after the earlier lookups succeed. A root
                                // that is not a ConstraintLayout fails here with
                                // ClassCastException rather than the NullPointerException below.
                                val layout = view as ConstraintLayout
                                missingId = R.id.tvName
                                val nameText = ViewBindings.findChildViewById(view, R.id.tvName) as MaterialTextView?
                                if (nameText != null) {
                                    missingId = R.id.tvStatus
                                    val statusText =
                                        ViewBindings.findChildViewById(view, R.id.tvStatus) as MaterialTextView?
                                    if (statusText != null) {
                                        // The root layout is passed in two of the binding slots.
                                        return PeopleViewHolder(
                                            RowPeopleListItemBinding(
                                                layout,
                                                followBackButton,
                                                unMuteButton,
                                                unblockButton,
                                                unfollowButton,
                                                barrier,
                                                profileImage,
                                                layout,
                                                nameText,
                                                statusText,
                                                1
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if btnUnblock is absent, missingId holds
        // R.id.btnUnblock, and that resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
