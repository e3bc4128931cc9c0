/*
 * Holds an existing load-more row's two views together with a kind tag. It has no inflate or bind,
 * so callers build it from views they already have.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The load-more row of a list: a progress bar in a ConstraintLayout (list_item_progress). */
public final class ListItemProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar loadMoreProgressBar;

  /** The row of the given kind; the load-more row is kind 0. */
  public final int kind;

  /**
   * Stores both views and the kind as given. Nothing here checks for null.
   */
  public ListItemProgressBinding(ConstraintLayout rootView, ProgressBar loadMoreProgressBar, int kind) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.kind = kind;
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  public View root() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
