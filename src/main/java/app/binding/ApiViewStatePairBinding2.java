/*
 * Holds two ApiViewStateConstraintLayout references as a view binding. getRoot returns the first
 * of them. The constructor takes both views ready-made and does no lookup or checking, so the
 * caller decides whether they are the same view or two different ones.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

public final class ApiViewStatePairBinding2 implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout contentLayout;

  public ApiViewStatePairBinding2(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
