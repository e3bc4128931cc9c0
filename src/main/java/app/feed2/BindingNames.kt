/*
 * Read-only extension properties that give the feed rows' generated bindings descriptive names.
 * Each getter has no backing field and reads the binding on every access, so nothing is cached,
 * and its type is that of the field it returns. Names like header, footer and shareButton recur
 * across bindings. Kotlin picks the one for the receiver's type, so the same name can mean
 * different views.
 */
package app.feed2

import android.widget.LinearLayout
import app.binding.CommentInputBinding
import app.binding.FooterBinding
import app.binding.HeaderBinding
import app.binding.PollOptionsBinding
import app.binding.RatingsItemBinding
import app.binding.ReshareItemBinding
import app.binding.ThreadPostItemBinding
import com.app.clivi.R
import com.google.android.material.textview.MaterialTextView

/* The feed's holders name the views of their rows' bindings by what they are. */

val CommentInputBinding.header get() = headerLayout
/**
 * Every CommentInputBinding getter returns its field as is; none of them creates, inflates or
 * searches for a view.
 */
val CommentInputBinding.belsavoEmojiImage get() = ivBrandEmoji
val CommentInputBinding.commentInput get() = etComment
val CommentInputBinding.emojiList get() = rvEmoji
val CommentInputBinding.emojiMainImage get() = ivEmojiMain
val CommentInputBinding.fullscreenButton get() = ivFullscreen
val CommentInputBinding.messageText get() = tvMessage
val CommentInputBinding.playVideoButton get() = ivPlayVideo
val CommentInputBinding.premiumEmojiImage get() = ivPremiumEmoji
val CommentInputBinding.remainingCommentsText get() = tvRemainingComments
val CommentInputBinding.sendButton get() = btnSendComment
val CommentInputBinding.shareButton get() = ivShare
val CommentInputBinding.supportButton get() = btnSupport
val CommentInputBinding.titleText get() = tvTitle
val CommentInputBinding.videoThumbnail get() = ivVideoThumbnail
val CommentInputBinding.videoUserNameText get() = tvVideoUserName
val CommentInputBinding.videoUserProfile get() = ivVideoUserProfile
val CommentInputBinding.videoUserViewsText get() = tvVideoUserViews
val CommentInputBinding.voiceChatButton get() = ivVoiceChat

/**
 * tvMessage is exposed as message here but as messageText on CommentInputBinding.
 */
val ThreadPostItemBinding.message get() = tvMessage
val ThreadPostItemBinding.header get() = headerLayout
val ThreadPostItemBinding.footer get() = footerLayout
val ThreadPostItemBinding.avatar get() = ivThreadUser
val ThreadPostItemBinding.showThread get() = tvShowThread
/**
 * The ivShare field appears as shareImage here, as shareButton on the comment, poll and ratings
 * bindings, and as image on the reshare binding.
 */
val ThreadPostItemBinding.shareImage get() = ivShare
val ThreadPostItemBinding.contentLayout get() = clRoot

val PollOptionsBinding.header get() = headerLayout
val PollOptionsBinding.footer get() = footerLayout
val PollOptionsBinding.constraintRoot get() = clRoot
val PollOptionsBinding.firstOptionBar get() = pbFirstOption
val PollOptionsBinding.secondOptionBar get() = pbSecondOption
val PollOptionsBinding.optionsLayout get() = llMoreOptions
val PollOptionsBinding.shareButton get() = ivShare

val RatingsItemBinding.header get() = headerLayout
val RatingsItemBinding.footer get() = footerLayout
val RatingsItemBinding.constraintRoot get() = clRoot
val RatingsItemBinding.numberRatingLayout get() = llNumberRating
val RatingsItemBinding.starRatingLayout get() = llStarRating
val RatingsItemBinding.ratingBar get() = ratings
val RatingsItemBinding.shareButton get() = ivShare

/* The reshare row holds the header and footer bindings of its post (variant 0). */
val ReshareItemBinding.header get() = headerLayout as HeaderBinding
/**
 * Each read casts again, and the read throws if footerLayout holds anything but a FooterBinding.
 */
val ReshareItemBinding.footer get() = footerLayout as FooterBinding
/**
 * The cast gives callers LinearLayout's methods; any other view type makes the read throw.
 */
val ReshareItemBinding.contentView get() = llContent as LinearLayout

/* The number choices of a ratings survey, in its number row. */
val RatingsItemBinding.tvNum1: MaterialTextView get() = llNumberRating.findViewById(R.id.tvNum1)
/**
 * Each read searches the number row anew. A missing id or a view of another type throws, since the
 * declared type is a non-null MaterialTextView.
 */
val RatingsItemBinding.tvNum2: MaterialTextView get() = llNumberRating.findViewById(R.id.tvNum2)
val RatingsItemBinding.tvNum3: MaterialTextView get() = llNumberRating.findViewById(R.id.tvNum3)
val RatingsItemBinding.tvNum4: MaterialTextView get() = llNumberRating.findViewById(R.id.tvNum4)
val RatingsItemBinding.tvNum5: MaterialTextView get() = llNumberRating.findViewById(R.id.tvNum5)

val ReshareItemBinding.layout get() = clRootReshare
val ReshareItemBinding.image get() = ivShare
