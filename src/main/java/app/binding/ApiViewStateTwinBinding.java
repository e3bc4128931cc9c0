/*
 * Holds two ApiViewStateConstraintLayout references, a root and a state layout, both supplied by
 * the caller; getRoot returns the first and getSecondLayout the second.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ApiViewStateTwinBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  /**
   * Both layouts come from the caller, and nothing here looks them up or checks them.
   */
  public ApiViewStateTwinBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The state layout, under the name the game post list reads it by. */
  @NonNull
  public ApiViewStateConstraintLayout getSecondLayout() {
    return stateLayout;
  }
}
