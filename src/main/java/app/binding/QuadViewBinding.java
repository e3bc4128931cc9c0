/*
 * Holds four generic child views under a ConstraintLayout root for several layouts sharing this
 * class. The constructor stores them with a type code, and getRoot reaches the root through
 * getRootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class QuadViewBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  public QuadViewBinding(@NonNull ConstraintLayout rootView, @Nullable View firstView,
      @Nullable View secondView, @Nullable View thirdView, @Nullable View fourthView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // All branches return rootView, so any type value yields the same root.
    switch (type) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates on every branch, so getRoot and getRootLayout always agree.
    switch (type) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
