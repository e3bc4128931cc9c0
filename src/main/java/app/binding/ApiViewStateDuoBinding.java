package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and state layout are both ApiViewStateConstraintLayout; it is built only
 * through the constructor.
 */
public final class ApiViewStateDuoBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public ApiViewStateDuoBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
