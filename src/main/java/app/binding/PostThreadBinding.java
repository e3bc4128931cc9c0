/*
 * Holds the views of a post-thread layout under generic types, so one class can carry several
 * layouts told apart by variant. bind looks up footerLayout, headerLayout, tvMessage and
 * viewThread in that order, wraps the footer and header in their own bindings, and builds variant
 * 0. The second constructor fixes variant 4 and fills the same slots with image and text views.
 * getRoot and getRootLayout dispatch on variant, and callers must cast the Object and View fields
 * to match the variant they hold.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;
import com.hendraanggrian.widget.SocialTextView;

public final class PostThreadBinding implements ViewBinding {
  // Selects which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ViewGroup layout;

  @NonNull
  public final View root;

  /**
   * Typed Object because it holds a FooterBinding from bind but an ImageView from the variant-4
   * constructor. header likewise holds either a HeaderBinding or a TextView.
   */
  @NonNull
  public final Object footer;

  @NonNull
  public final Object header;

  @NonNull
  public final View message;

  @NonNull
  public final View threadView;

  public PostThreadBinding(@NonNull ViewGroup layout, @NonNull View root,
      @NonNull Object footer, @NonNull Object header, @NonNull View message,
      @NonNull View threadView, int variant) {
    this.variant = variant;
    this.layout = layout;
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.message = message;
    this.threadView = threadView;
  }

  @NonNull
  public static PostThreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.footerLayout;
      View footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The included footer is bound as soon as its container is found. A missing view inside it
      // therefore fails in FooterBinding.bind before the header is checked.
      FooterBinding binding_footerLayout = FooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      View headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.tvMessage;
      SocialTextView tvMessage = (SocialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewThread;
      View viewThread = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewThread == null) {
        break missingId;
      }

      // root is passed as both layout and root, so in variant 0 the two fields share one
      // ConstraintLayout.
      return new PostThreadBinding(root, root, binding_footerLayout, binding_headerLayout,
          tvMessage, viewThread, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // Every branch casts layout to ConstraintLayout, so the result is the same for any variant.
    switch (variant) {
      case 0: return (ConstraintLayout) layout;
      case 1: return (ConstraintLayout) layout;
      case 2: return (ConstraintLayout) layout;
      default: return (ConstraintLayout) layout;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Only variant 3 differs, returning layout as a CardView. Every other value, including 4 from
    // the second constructor, goes through getRootLayout.
    switch (variant) {
      case 0: return getRootLayout();
      case 1: return getRootLayout();
      case 2: return getRootLayout();
      case 3: return (CardView) layout;
      default: return getRootLayout();
    }
  }

  /**
   * Slots are filled by position: root takes the first image, footer the second image and message
   * the third. header takes the text view and threadView the plain view.
   */
  public PostThreadBinding(@NonNull ConstraintLayout layout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull View view, @NonNull TextView textView,
      @NonNull ImageView thirdImage) {
    this.variant = 4;
    this.layout = layout;
    this.root = firstImage;
    this.footer = secondImage;
    this.threadView = view;
    this.header = textView;
    this.message = thirdImage;
  }
}
