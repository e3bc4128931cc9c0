/*
 * Wraps a root ViewGroup and two child views for a row that comes in two layouts. getRoot picks
 * the root's concrete type from viewType.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualRootBinding implements ViewBinding {
  public final int viewType;

  @NonNull
  public final ViewGroup rootView;

  public final View firstView;

  public final View secondView;

  public DualRootBinding(ViewGroup rootView, View firstView, View secondView, int viewType) {
    this.viewType = viewType;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // View type 0 is rooted in a LinearLayout, every other type in a ConstraintLayout.
    switch (viewType) {
      // The cast throws ClassCastException unless the stored root is a LinearLayout. Any other
      // value, for example 3, falls to default and needs a ConstraintLayout root.
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
