/*
 * Wraps the feed-details layout so the screen can reach its views through typed fields instead of
 * separate findViewById calls. The two inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id, in a fixed order. If any child is missing, bind
 * stops at that point and throws, naming that id. If every child is found, bind calls the private
 * constructor, which stores the views in final fields. The top-level view is stored twice: once as
 * the private root returned by getRoot, and once as the public rootFeedDetails field.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/fragment_feed_details.xml: a post or instant with its comments and the comment box. */
public final class FragmentFeedDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind fills it with the same object as
   * rootFeedDetails.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Not looked up by id. ViewBindings.findChildViewById searches only below the root, so bind
   * passes the cast root itself here.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootFeedDetails;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final NestedScrollView nsvFeedDetails;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExoplayerRecyclerView rvComments;

  @NonNull
  public final MaterialTextView tvReplying;

  @NonNull
  public final AppCompatImageView ivClosReplying;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivVoiceChat;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final LottieAnimationView laAnimate;

  /**
   * Private, so bind is the only way to build an instance. That guarantees every field was found
   * and is non-null before any caller can read it.
   */
  private FragmentFeedDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootFeedDetails, @NonNull AppCompatImageView ivBack, @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvUser, @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvTime, @NonNull AppCompatImageView ivMore, @NonNull NestedScrollView nsvFeedDetails, @NonNull LinearLayout llContent, @NonNull LinearLayout container, @NonNull ExoplayerRecyclerView rvComments, @NonNull MaterialTextView tvReplying, @NonNull AppCompatImageView ivClosReplying, @NonNull TextInputEditText etComment, @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivVoiceChat, @NonNull AppCompatImageView ivSend, @NonNull AppCompatButton btnSupport, @NonNull LottieAnimationView laAnimate) {
    this.rootView = rootView;
    this.rootFeedDetails = rootFeedDetails;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.tvTime = tvTime;
    this.ivMore = ivMore;
    this.nsvFeedDetails = nsvFeedDetails;
    this.llContent = llContent;
    this.container = container;
    this.rvComments = rvComments;
    this.tvReplying = tvReplying;
    this.ivClosReplying = ivClosReplying;
    this.etComment = etComment;
    this.ivEmoji = ivEmoji;
    this.ivVoiceChat = ivVoiceChat;
    this.ivSend = ivSend;
    this.btnSupport = btnSupport;
    this.laAnimate = laAnimate;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    // Returns the root as its concrete layout type, not a plain View.
    return rootView;
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
    // and the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams. attachToRoot is false so that
    // inflate returns the layout's own root rather than the parent, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_feed_details, parent, false);
    if (attachToParent) {
      // Attaching happens here, after the view has been inflated, rather than inside inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup now in progress, so after an early break it still names the view
    // that failed.
    int id;
    // Any break out of this labeled block skips the remaining lookups and the constructor, and
    // falls through to the throw below.
    missingId: {
      // The lookups run in a fixed order, and the first missing id stops the search. For example,
      // if tvUser is absent, ivBack and ivProfileImage pass, tvUser breaks, and the error names
      // tvUser without checking ivMore or any later view.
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

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.nsvFeedDetails;
      NestedScrollView nsvFeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvFeedDetails == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The comment list is looked up as an ExoplayerRecyclerView, so the layout must declare that
      // exact class or a subclass at this id.
      id = R.id.rvComments;
      ExoplayerRecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivVoiceChat;
      AppCompatImageView ivVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChat == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      AppCompatButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all eighteen child views were found.
      id = R.id.laAnimate;
      LottieAnimationView laAnimate = ViewBindings.findChildViewById(rootView, id);
      if (laAnimate == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and rootFeedDetails. A root that is not an
      // ApiViewStateConstraintLayout throws ClassCastException here, not the missing-view error.
      return new FragmentFeedDetailsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivBack, ivProfileImage, tvUser, tvUserName, tvTime, ivMore, nsvFeedDetails, llContent, container, rvComments, tvReplying, ivClosReplying, etComment, ivEmoji, ivVoiceChat, ivSend, btnSupport, laAnimate);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so the
    // NullPointerException message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
