/*
 * Holds the views of several layouts under one class, with a root that is either a LinearLayout or
 * a ConstraintLayout. The constructor stores its arguments by position into generic fields, and
 * the type code chosen by the caller decides how getRoot casts the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FlexibleRootBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a LinearLayout root,
  // any other value a ConstraintLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Field names do not follow parameter names; for example, eventImage lands in firstView and
   * flexibleRoot in fifthView. Check the assignments before matching a call site.
   */
  public FlexibleRootBinding(@NonNull ViewGroup rootView, @Nullable View eventImage,
      @NonNull View guideline, @Nullable View view4, @NonNull View fitTopCenter,
      @NonNull TextView tvTitle, @NonNull View flexibleRoot, @NonNull View tvDetails,
      @Nullable TextView tvInvite, int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = eventImage;
    this.secondView = guideline;
    this.thirdView = view4;
    this.fourthView = fitTopCenter;
    this.titleText = tvTitle;
    this.fifthView = flexibleRoot;
    this.sixthView = tvDetails;
    this.subtitleText = tvInvite;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast only checks the root against type: type 0 with a ConstraintLayout root throws
    // ClassCastException.
    switch (type) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
