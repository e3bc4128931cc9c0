/*
 * Binds a reshare row whose root is a SwipeLayout. bind finds clRootReshare, footerLayout,
 * headerLayout, ivShare and llContent in that order and throws NullPointerException on the first
 * id that is absent. A variant field lets the class also carry a second layout, built by the
 * seven-view constructor as variant 1, where the fields hold other widget types. getRoot returns
 * the SwipeLayout for variant 0 and clRootReshare otherwise, so callers must know the variant
 * before casting the Object and View fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.button.MaterialButton;

public final class ReshareItemBinding implements ViewBinding {
  // Selects which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ConstraintLayout clRootReshare;

  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Typed View because variant 0 stores the SwipeLayout here while variant 1 stores a
   * RoundedImageView.
   */
  @NonNull
  public final View swipeLayout;

  /**
   * Object so it can hold a FooterBinding in variant 0 or a ConstraintLayout in variant 1.
   * headerLayout likewise holds a HeaderBinding or an AppCompatTextView.
   */
  @NonNull
  public final Object footerLayout;

  @NonNull
  public final Object headerLayout;

  @NonNull
  public final View llContent;

  /**
   * bind passes the same SwipeLayout as rootView and swipeLayout, so in variant 0 both fields name
   * the row's root.
   */
  public ReshareItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clRootReshare, @NonNull FooterBinding footerLayout,
      @NonNull HeaderBinding headerLayout, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull SwipeLayout swipeLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.clRootReshare = clRootReshare;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      // The cast holds for variant 0 because only the first constructor sets that value, and its
      // rootView parameter is a SwipeLayout.
      case 0: return (SwipeLayout) rootView;
      default: return clRootReshare;
    }
  }

  /**
   * Fields are filled by position. rootView takes the button, ivShare the image and swipeLayout
   * the rounded image. footerLayout takes the content layout, headerLayout the first text and
   * llContent the second text.
   */
  public ReshareItemBinding(@NonNull ConstraintLayout layout, @NonNull MaterialButton button,
      @NonNull AppCompatImageView imageView, @NonNull RoundedImageView roundedImageView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.variant = 1;
    this.clRootReshare = layout;
    this.rootView = button;
    this.ivShare = imageView;
    this.swipeLayout = roundedImageView;
    this.footerLayout = contentLayout;
    this.headerLayout = firstText;
    this.llContent = secondText;
  }

  @NonNull
  public static ReshareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clRootReshare;
      ConstraintLayout clRootReshare = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clRootReshare == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      FooterBinding binding_footerLayout = FooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      View headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing id is reported before a
      // wrong root type could throw ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ReshareItemBinding(swipeLayout, clRootReshare, binding_footerLayout,
          binding_headerLayout, ivShare, llContent, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
