/*
 * Holds an error-state screen's root and content layout, and publishes the content layout a second
 * time as rvFaqsList.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout contentLayout;

  /** The FAQ screen's list (fragment_faqs), its content layout under the id's name. */
  @NonNull
  public final ApiViewStateConstraintLayout rvFaqsList;

  public ErrorStateBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // An alias, not a separate view: rvFaqsList and contentLayout are always the same object, so a
    // change made through one shows through the other.
    this.rvFaqsList = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
