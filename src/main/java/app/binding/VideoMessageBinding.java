/*
 * Serves two unrelated layouts through one class. bind reads a video message row and builds a type
 * 1 binding, while a second constructor stores the views of a layout built around message list and
 * input views as type 0. Fields are typed View, ViewGroup or Object so both sets of widgets fit,
 * and getRoot uses type to choose between clRoot and the swipe layout. Code reading a field must
 * check type first, since the same field holds different widgets in each case.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;

import com.app.clivi.ui.chat.add.header.AddChannelHeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hendraanggrian.widget.SocialTextView;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoMessageBinding implements ViewBinding {
  // Tells apart the two layouts that share this binding class: 0 has a ConstraintLayout root,
  // 1 a SwipeLayout root.
  public final int type;

  /**
   * Holds the inner clRoot in type 1 but the root itself in type 0, which is why getRoot returns
   * it for type 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final View flVideoContainer;

  /**
   * Declared as Object because type 1 stores a FooterBinding here and type 0 a TextView, so check
   * type before casting; the same holds for headerBinding.
   */
  @NonNull
  public final Object footerBinding;

  @NonNull
  public final Object headerBinding;

  @NonNull
  public final View ivPlayVideo;

  @NonNull
  public final View ivShare;

  @NonNull
  public final View ivVideoThumbnail;

  @NonNull
  public final View pbInstants;

  @NonNull
  public final ViewGroup swipeLayout;

  @NonNull
  public final ViewGroup rootSwipeLayout;

  @NonNull
  public final View tvMessage;

  /**
   * Type 1 constructor. bind passes the SwipeLayout root both as rootView and as
   * rootSwipeLayoutReference, so swipeLayout and rootSwipeLayout refer to one object.
   */
  public VideoMessageBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout videoFrameContainer, @NonNull FooterBinding footerBinding,
      @NonNull HeaderBinding headerBinding, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull AppCompatImageView ivShare,
      @NonNull ShapeableImageView ivVideoThumbnail, @NonNull ProgressBar progressBar,
      @NonNull SwipeLayout rootSwipeLayoutReference, @NonNull SocialTextView tvMessage) {
    this.type = 1;
    this.swipeLayout = rootView;
    this.clRoot = clRoot;
    this.flVideoContainer = videoFrameContainer;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
    this.ivFullscreen = ivFullScreen;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.pbInstants = progressBar;
    this.rootSwipeLayout = rootSwipeLayoutReference;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static VideoMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and each sets id first, so a break reports the first absent
      // view. For example, with clRoot present and flVideoContainer missing, the message names
      // flVideoContainer.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout videoFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameContainer == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // The footer's own binding is built as soon as its view is found, before the header is
      // looked up.
      FooterBinding footerBinding = FooterBinding.bind(footerView);

      id = R.id.headerLayout;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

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

      id = R.id.pbInstants;
      ProgressBar pbInstants = ViewBindings.findChildViewById(rootView, id);
      if (pbInstants == null) {
        break missingId;
      }

      // This cast runs before the tvMessage lookup, so a root that is not a SwipeLayout throws
      // ClassCastException even when tvMessage is missing.
      SwipeLayout rootSwipeLayout = (SwipeLayout) rootView;

      id = R.id.tvMessage;
      SocialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new VideoMessageBinding(rootSwipeLayout, clRoot, videoFrameContainer,
          footerBinding, headerBinding, ivFullscreen, ivPlayVideo, ivShare, ivVideoThumbnail,
          pbInstants, rootSwipeLayout, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (type) {
      case 0:
        return clRoot;
      default:
        // For type 0, swipeLayout holds a LinearLayout, but that case returns clRoot above and
        // never reaches this cast.
        return (SwipeLayout) swipeLayout;
    }
  }

  /**
   * Type 0 constructor. Its views are spread over the video fields by position; for example, the
   * MessageListView goes into rootSwipeLayout, the RecyclerView into tvMessage and the third
   * TextView into headerBinding. In this case the field names say nothing about the widget held.
   */
  public VideoMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout container, @NonNull AppCompatImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull View addGroupChannelHeaderView, @NonNull Barrier barrier,
      @NonNull AddChannelHeaderView addChannelHeaderView,
      @NonNull MessageInputView messageInputView, @NonNull MessageListView messageListView,
      @NonNull RecyclerView recyclerView, @NonNull TextView thirdText) {
    this.type = 0;
    this.clRoot = rootLayout;
    this.swipeLayout = container;
    this.ivFullscreen = imageView;
    this.flVideoContainer = firstText;
    this.footerBinding = secondText;
    this.ivPlayVideo = addGroupChannelHeaderView;
    this.ivShare = barrier;
    this.ivVideoThumbnail = addChannelHeaderView;
    this.pbInstants = messageInputView;
    this.rootSwipeLayout = messageListView;
    this.tvMessage = recyclerView;
    this.headerBinding = thirdText;
  }
}
