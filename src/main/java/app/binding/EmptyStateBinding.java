/*
 * Holds an empty-state screen's root and its content layout, both ApiViewStateConstraintLayout. It
 * also exposes the content layout under two extra getter names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout contentLayout;

  public EmptyStateBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The list layout of the hashtag lists, under the names their screens read it by. */
  @NonNull
  public ApiViewStateConstraintLayout getRootHashtagList() {
    return contentLayout;
  }

  /**
   * Returns the same object as getRootHashtagList, so both getters and contentLayout refer to one
   * view.
   */
  @NonNull
  public ApiViewStateConstraintLayout getEmptyListState() {
    return contentLayout;
  }
}
