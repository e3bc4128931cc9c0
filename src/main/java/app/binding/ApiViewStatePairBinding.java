package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and state layout are both ApiViewStateConstraintLayout, built directly
 * through the constructor.
 */
public final class ApiViewStatePairBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public ApiViewStatePairBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The second half of the pair (the list's state layout), under the name the team requests screen reads. */
  @NonNull
  public ApiViewStateConstraintLayout getSecondLayout() {
    return stateLayout;
  }
}
