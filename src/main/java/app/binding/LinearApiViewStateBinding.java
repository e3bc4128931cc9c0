package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/**
 * Pairs a LinearLayout root with the ApiViewStateConstraintLayout it contains; only the
 * LinearLayout is returned as the root.
 */
public final class LinearApiViewStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public LinearApiViewStateBinding(@NonNull LinearLayout rootView,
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
