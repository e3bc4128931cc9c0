/*
 * Binds a comment reply row: profile image, user and time text, pin marker, comment text, emoji
 * image, play and pause icons, a WaveformSeekBar for audio, and a like icon with its count. Bind
 * requires eleven child views and fails on the first one missing. The constructor also fetches two
 * optional views by id, so layouts with and without them can share this binding. The root is
 * exposed twice, as getRoot and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Binding for layout/list_item_reply.xml: a reply to a comment. */
public final class ListItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind passes the root for both arguments.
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

  @NonNull
  public final AppCompatImageView ivPlayAudio;

  @NonNull
  public final AppCompatImageView ivPauseAudio;

  @NonNull
  public final WaveformSeekBar ivAudio;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final MaterialTextView tvNoLikes;

  /** The "view more" row and the replies under it, where the row's layout has them (null otherwise). */
  @Nullable
  public final View viewMoreLayout;

  @Nullable
  public final View repliesLayout;

  /**
   * Takes only the required views; the two optional ones are looked up here rather than in bind,
   * so their absence never causes an exception.
   */
  private ListItemReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvUser, @NonNull MaterialTextView tvTime, @NonNull AppCompatImageView ivPinedComment, @NonNull MaterialTextView tvComment, @NonNull AppCompatImageView ivEmojiComment, @NonNull AppCompatImageView ivPlayAudio, @NonNull AppCompatImageView ivPauseAudio, @NonNull WaveformSeekBar ivAudio, @NonNull AppCompatImageView ivLike, @NonNull MaterialTextView tvNoLikes) {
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
    // findViewById on the root also matches the root itself and any descendant, and returns null
    // when nothing has the id; callers must null-check both of these fields.
    this.viewMoreLayout = rootView.findViewById(R.id.viewMoreLayout);
    this.repliesLayout = rootView.findViewById(R.id.repliesLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root get parent's layout
    // params; the addView below then attaches it once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order, each storing its id first; the first null breaks out with id
    // naming that view, and the remaining ids are not searched.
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

      // ivPinedComment is required, so a reply layout without it cannot be bound.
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

      // The view under id ivAudio is typed as a WaveformSeekBar, not an image view; a different
      // widget type under that id fails the generic assignment with a ClassCastException.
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

      // The root is cast twice, once for rootView and once for container, so both fields refer to
      // one ConstraintLayout.
      return new ListItemReplyBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivProfileImage, tvUser, tvTime, ivPinedComment, tvComment, ivEmojiComment, ivPlayAudio, ivPauseAudio, ivAudio, ivLike, tvNoLikes);
    }
    // getResourceName gives the id's package:type/entry name for the message; the exception type
    // is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
