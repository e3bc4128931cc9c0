/*
 * Binds a list row for a comment: avatar, user and time texts, pin and emoji icons, the comment
 * text, audio play and pause controls with a waveform bar, a like icon and count, reply and
 * view-all texts, and a LinearLayout for replies. inflate creates the row and calls bind. bind
 * finds fourteen children by id and throws, naming the first one missing. The root is also exposed
 * as container, so the row has two names for one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.ui.widget.WaveformSeekBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/list_item_comment.xml: a comment under a post, with its replies. */
public final class ListItemCommentBinding implements ViewBinding {
  /**
   * Row root. bind casts the given view to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind passes the root in both the rootView and container slots, so container
   * is always the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final AppCompatImageView ivPinedComment;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final AppCompatImageView ivEmojiComment;

  /**
   * Play and pause are separate views, and both are required. bind sets neither's visibility.
   */
  @NonNull
  public final AppCompatImageView ivPlayAudio;

  @NonNull
  public final AppCompatImageView ivPauseAudio;

  /**
   * Despite its name, this is a WaveformSeekBar. The lookup is generic, so a view of another class
   * with this id makes the assignment throw ClassCastException rather than yield null.
   */
  @NonNull
  public final WaveformSeekBar ivAudio;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final MaterialTextView tvNoLikes;

  @NonNull
  public final MaterialTextView tvReply;

  @NonNull
  public final MaterialTextView tvViewAll;

  /**
   * Typed as a LinearLayout. bind only finds it and leaves its children as inflated.
   */
  @NonNull
  public final LinearLayout rvReply;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The first two
   * arguments are the same view.
   */
  private ListItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvUser, @NonNull MaterialTextView tvTime, @NonNull AppCompatImageView ivPinedComment, @NonNull MaterialTextView tvComment, @NonNull AppCompatImageView ivEmojiComment, @NonNull AppCompatImageView ivPlayAudio, @NonNull AppCompatImageView ivPauseAudio, @NonNull WaveformSeekBar ivAudio, @NonNull AppCompatImageView ivLike, @NonNull MaterialTextView tvNoLikes, @NonNull MaterialTextView tvReply, @NonNull MaterialTextView tvViewAll, @NonNull LinearLayout rvReply) {
    this.rootView = rootView;
    this.container = container;
    this.ivProfileImage = ivProfileImage;
    this.tvUser = tvUser;
    this.tvTime = tvTime;
    this.ivPinedComment = ivPinedComment;
    this.tvComment = tvComment;
    this.ivEmojiComment = ivEmojiComment;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPauseAudio = ivPauseAudio;
    this.ivAudio = ivAudio;
    this.ivLike = ivLike;
    this.tvNoLikes = tvNoLikes;
    this.tvReply = tvReply;
    this.tvViewAll = tvViewAll;
    this.rvReply = rvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. The row is added by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is fixed: the first absent id in this sequence ends the search and names
    // the error. For example, a layout lacking both ivLike and rvReply reports ivLike.
    missingId: {
      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivPinedComment;
      AppCompatImageView ivPinedComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPinedComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.ivEmojiComment;
      AppCompatImageView ivEmojiComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiComment == null) {
        break missingId;
      }

      id = R.id.ivPlayAudio;
      AppCompatImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.ivPauseAudio;
      AppCompatImageView ivPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseAudio == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      WaveformSeekBar ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvNoLikes;
      MaterialTextView tvNoLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLikes == null) {
        break missingId;
      }

      id = R.id.tvReply;
      MaterialTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      MaterialTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.rvReply;
      LinearLayout rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      // The same root is cast twice, once for each slot. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ListItemCommentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivProfileImage, tvUser, tvTime, ivPinedComment, tvComment, ivEmojiComment, ivPlayAudio, ivPauseAudio, ivAudio, ivLike, tvNoLikes, tvReply, tvViewAll, rvReply);
    }
    // Converts the int id of the failed lookup into its resource name, so the message reads as the
    // view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
