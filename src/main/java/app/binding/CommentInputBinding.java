/*
 * Binds the views of a comment-input row whose root is a SwipeLayout, giving each required child
 * view a typed final field. The static bind method looks up the children by id in a fixed order.
 * It stops at the first missing one and throws with that view's resource name; otherwise it passes
 * every found view to the constructor. The header child is wrapped in its own HeaderBinding rather
 * than stored as a raw view, and getRoot and getSwipeLayout return the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class CommentInputBinding implements ViewBinding {
  /**
   * The view passed to bind, after its cast to SwipeLayout; getRoot and getSwipeLayout both return
   * this one object.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSendComment;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * A nested binding built from the header view, so header children are reached through its fields
   * rather than looked up in this class.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  /**
   * This field is filled from the view with id ivBelsavoEmoji; the field name and the id differ, so
   * a layout change must keep that id.
   */
  @NonNull
  public final ShapeableImageView ivBrandEmoji;

  @NonNull
  public final AppCompatImageView ivEmojiMain;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final ShapeableImageView ivPremiumEmoji;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeableImageView ivVideoThumbnail;

  @NonNull
  public final ShapeableImageView ivVideoUserProfile;

  @NonNull
  public final AppCompatImageView ivVoiceChat;

  @NonNull
  public final ProgressBar pbPost;

  /**
   * Found by id under the root like the other children, so despite its name it is a descendant
   * view, not the object stored in rootView.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootPost;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvRemainingComments;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvVideoUserName;

  @NonNull
  public final MaterialTextView tvVideoUserViews;

  @NonNull
  public final View viewCell;

  public CommentInputBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageButton btnSendComment, @NonNull AppCompatButton btnSupport,
      @NonNull TextInputEditText etComment, @NonNull FrameLayout flVideoContainer,
      @NonNull HeaderBinding headerLayout, @NonNull ShapeableImageView ivBrandEmoji,
      @NonNull AppCompatImageView ivEmojiMain, @NonNull AppCompatImageView ivFullscreen,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull ShapeableImageView ivPremiumEmoji,
      @NonNull AppCompatImageView ivShare, @NonNull ShapeableImageView ivVideoThumbnail,
      @NonNull ShapeableImageView ivVideoUserProfile, @NonNull AppCompatImageView ivVoiceChat,
      @NonNull ProgressBar pbPost, @NonNull ApiViewStateConstraintLayout rootPost,
      @NonNull RecyclerView rvEmoji,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvRemainingComments,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvVideoUserName,
      @NonNull MaterialTextView tvVideoUserViews, @NonNull View viewCell) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.btnSupport = btnSupport;
    this.etComment = etComment;
    this.flVideoContainer = flVideoContainer;
    this.headerLayout = headerLayout;
    this.ivBrandEmoji = ivBrandEmoji;
    this.ivEmojiMain = ivEmojiMain;
    this.ivFullscreen = ivFullscreen;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPremiumEmoji = ivPremiumEmoji;
    this.ivShare = ivShare;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.ivVideoUserProfile = ivVideoUserProfile;
    this.ivVoiceChat = ivVoiceChat;
    this.pbPost = pbPost;
    this.rootPost = rootPost;
    this.rvEmoji = rvEmoji;
    this.tvMessage = tvMessage;
    this.tvRemainingComments = tvRemainingComments;
    this.tvTitle = tvTitle;
    this.tvVideoUserName = tvVideoUserName;
    this.tvVideoUserViews = tvVideoUserViews;
    this.viewCell = viewCell;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root typed as View, as ViewBinding requires; it is the same object
    // getSwipeLayout returns.
    return rootView;
  }

  /**
   * Builds a binding from an inflated row view, searching rootView's descendants with
   * ViewBindings.findChildViewById. Each typed assignment casts the found view, so a view of the
   * wrong class throws ClassCastException rather than being skipped. On the first miss the method
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: break missingId jumps past the return to the throw below, with id still
    // holding the failed lookup. Because lookups run in a fixed order, if both etComment and
    // rvEmoji are absent the exception names etComment, the earlier one.
    missingId: {
      id = R.id.btnSendComment;
      AppCompatImageButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      AppCompatButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.glEndView;
      Guideline glEndView = ViewBindings.findChildViewById(rootView, id);
      if (glEndView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Reached only once the header view is found, so this method never passes null to
      // HeaderBinding.bind.
      HeaderBinding bindingHeaderLayout = HeaderBinding.bind(headerLayout);

      // The lookup uses ivBelsavoEmoji while the variable is ivBrandEmoji; if the id is renamed in
      // the layout, this line must change with it.
      id = R.id.ivBelsavoEmoji;
      ShapeableImageView ivBrandEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandEmoji == null) {
        break missingId;
      }

      id = R.id.ivEmojiMain;
      AppCompatImageView ivEmojiMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiMain == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivPremiumEmoji;
      ShapeableImageView ivPremiumEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumEmoji == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ShapeableImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoUserProfile;
      ShapeableImageView ivVideoUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoUserProfile == null) {
        break missingId;
      }

      id = R.id.ivVoiceChat;
      AppCompatImageView ivVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChat == null) {
        break missingId;
      }

      id = R.id.pbPost;
      ProgressBar pbPost = ViewBindings.findChildViewById(rootView, id);
      if (pbPost == null) {
        break missingId;
      }

      id = R.id.rootPost;
      ApiViewStateConstraintLayout rootPost = ViewBindings.findChildViewById(rootView, id);
      if (rootPost == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      // The cast runs after the rvEmoji check, so a root that is not a SwipeLayout throws
      // ClassCastException only if every earlier lookup succeeded. A missing earlier view is
      // therefore reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRemainingComments;
      MaterialTextView tvRemainingComments = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoUserName;
      MaterialTextView tvVideoUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoUserViews;
      MaterialTextView tvVideoUserViews = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUserViews == null) {
        break missingId;
      }

      id = R.id.viewCell;
      View viewCell = ViewBindings.findChildViewById(rootView, id);
      if (viewCell == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the arguments follow the constructor's
      // parameter order.
      return new CommentInputBinding(swipeLayout, btnSendComment, btnSupport, etComment,
          flVideoContainer, bindingHeaderLayout, ivBrandEmoji, ivEmojiMain, ivFullscreen,
          ivPlayVideo, ivPremiumEmoji, ivShare, ivVideoThumbnail, ivVideoUserProfile, ivVoiceChat,
          pbPost, rootPost, rvEmoji, tvMessage, tvRemainingComments, tvTitle,
          tvVideoUserName, tvVideoUserViews, viewCell);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required view fails at bind time instead of later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    // Same object as getRoot, typed as SwipeLayout so callers need no cast.
    return rootView;
  }
}
