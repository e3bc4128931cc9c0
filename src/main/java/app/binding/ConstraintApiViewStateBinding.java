/*
 * Pairs a plain ConstraintLayout root with an ApiViewStateConstraintLayout under it. getRoot hands
 * back the outer ConstraintLayout, not the state layout. The constructor receives both views
 * already found and does no id lookup or checking.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

public final class ConstraintApiViewStateBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public ConstraintApiViewStateBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
