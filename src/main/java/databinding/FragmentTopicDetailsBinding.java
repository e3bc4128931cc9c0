/*
 * Binds fragment_topic_details, the largest tree here: a header with back, profile, user and
 * subscribe views; the topic's title, description, date, image, PlayerView and cover; like and
 * comment counts; a comment list area; and a reply bar with input, emoji and send controls.
 * Inflation passes the tree to bind, which looks up all eighteen children in a fixed order and
 * throws as soon as one is missing. Every field is therefore either fully set or the binding never
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_topic_details: its views with an id, bound by id. */
public final class FragmentTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * ivBack and the other views below are each found by its own id under the root. Their order here
   * matches the order in which bind checks them and the order of the constructor's parameters.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final AppCompatImageView ivTopicImage;

  /**
   * This is an ExoPlayer PlayerView. bind requires the view with this id to be of that type, or
   * the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final PlayerView pvTopicDetails;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final MaterialTextView tvLike;

  @NonNull
  public final MaterialTextView tvComments;

  /**
   * This field is typed as ApiViewStateConstraintLayout, not as a list view. It is a separate
   * object from rootView, even though both share that type.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvComments;

  @NonNull
  public final MaterialTextView tvReplying;

  /**
   * The name ivClosReplying is kept as spelled because it must match R.id.ivClosReplying used in
   * bind.
   */
  @NonNull
  public final AppCompatImageView ivClosReplying;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivSend;

  /**
   * This private constructor takes the root plus eighteen views, and only bind calls it. Adding a
   * view to the layout means adding a parameter here, a field, and a lookup in bind in the same
   * position.
   */
  private FragmentTopicDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvUser, @NonNull AppCompatImageView ivSubscribe, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvDate, @NonNull AppCompatImageView ivTopicImage, @NonNull PlayerView pvTopicDetails, @NonNull AppCompatImageView ivCover, @NonNull MaterialTextView tvLike, @NonNull MaterialTextView tvComments, @NonNull ApiViewStateConstraintLayout rvComments, @NonNull MaterialTextView tvReplying, @NonNull AppCompatImageView ivClosReplying, @NonNull TextInputEditText etComment, @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivSend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.tvUser = tvUser;
    this.ivSubscribe = ivSubscribe;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvDate = tvDate;
    this.ivTopicImage = ivTopicImage;
    this.pvTopicDetails = pvTopicDetails;
    this.ivCover = ivCover;
    this.tvLike = tvLike;
    this.tvComments = tvComments;
    this.rvComments = rvComments;
    this.tvReplying = tvReplying;
    this.ivClosReplying = ivClosReplying;
    this.etComment = etComment;
    this.ivEmoji = ivEmoji;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the tree is not attached by the inflater.
    // addView below attaches it when asked, and fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the eighteen lookups so that after any break it holds the
      // id that failed. The checks stop at the first failure, so later ids are never searched.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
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
      id = R.id.ivSubscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.ivTopicImage;
      AppCompatImageView ivTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImage == null) {
        break missingId;
      }
      // If every view up to tvDate and ivTopicImage is found but pvTopicDetails is missing, the
      // break leaves id as R.id.pvTopicDetails. The message names that view, and the eight lookups
      // after it never run.
      id = R.id.pvTopicDetails;
      PlayerView pvTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (pvTopicDetails == null) {
        break missingId;
      }
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tvLike;
      MaterialTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }
      id = R.id.tvComments;
      MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }
      id = R.id.rvComments;
      ApiViewStateConstraintLayout rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }
      id = R.id.tvReplying;
      MaterialTextView tvReplying = ViewBindings.findChildViewById(rootView, id);
      if (tvReplying == null) {
        break missingId;
      }
      id = R.id.ivClosReplying;
      AppCompatImageView ivClosReplying = ViewBindings.findChildViewById(rootView, id);
      if (ivClosReplying == null) {
        break missingId;
      }
      // The reply bar's views are checked last, so a layout missing only ivSend still runs all
      // seventeen earlier lookups before failing.
      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }
      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }
      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }
      // The root is cast, not looked up, and must be an ApiViewStateConstraintLayout. Any other
      // root type throws ClassCastException after every child was found.
      return new FragmentTopicDetailsBinding((ApiViewStateConstraintLayout) rootView, ivBack, ivProfileImage, tvUser, ivSubscribe, tvTitle, tvDesc, tvDate, ivTopicImage, pvTopicDetails, ivCover, tvLike, tvComments, rvComments, tvReplying, ivClosReplying, etComment, ivEmoji, ivSend);
    }
    // Reached only by a break, so id is the first missing view's id. getResourceName turns it into
    // the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
