/*
 * Binds a swipeable audio post row. bind looks up each required child under the given root by id,
 * builds nested bindings for the footer and header children through FooterBinding.bind and
 * HeaderBinding.bind, casts the root to SwipeLayout, and returns the filled binding. If any lookup
 * finds nothing, the block is left early and a NullPointerException naming that view's resource
 * name is thrown. getRoot and getSwipeLayout both return the same SwipeLayout, so code handling
 * swipes and code needing a plain View share one root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;
import com.app.clivi.ui.widget.WaveformSeekBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.hendraanggrian.widget.SocialTextView;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class AudioItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final WaveformSeekBar audioSeekBar;

  @NonNull
  public final ShapeableImageView pauseImage;

  @NonNull
  public final ShapeableImageView playImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final SocialTextView messageText;

  public AudioItemBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FooterBinding footer, @NonNull HeaderBinding header,
      @NonNull WaveformSeekBar audioSeekBar, @NonNull ShapeableImageView pauseImage,
      @NonNull ShapeableImageView playImage, @NonNull AppCompatImageView shareImage,
      @NonNull SocialTextView messageText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.footer = footer;
    this.header = header;
    this.audioSeekBar = audioSeekBar;
    this.pauseImage = pauseImage;
    this.playImage = playImage;
    this.shareImage = shareImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // is reached only when every required view was found.
    missingId: {
      // barrierAudio is checked for presence but not stored, so a layout without this barrier
      // still fails here even though no field needs it.
      id = R.id.barrierAudio;
      Barrier barrierAudio = ViewBindings.findChildViewById(rootView, id);
      if (barrierAudio == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer's own bind runs its own id checks and can throw with one of the footer's ids in
      // the message instead of one of this row's.
      FooterBinding footer = FooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(headerLayout);

      id = R.id.ivAudio;
      WaveformSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.ivPauseAudio;
      ShapeableImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.ivPlayAudio;
      ShapeableImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The cast comes before the tvMessage lookup, so a root that is not a SwipeLayout fails with
      // ClassCastException rather than a missing-id error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvMessage;
      SocialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new AudioItemBinding(swipeLayout, clRoot, footer, header, audioSeekBar,
          pauseImage, playImage, shareImage, messageText);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    return rootView;
  }
}
