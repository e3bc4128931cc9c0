/*
 * Holds the views of one hashtag row: a root, an item layout, an action button and three text
 * views typed as plain View. It has no inflate or bind, so nothing here searches for or checks
 * these views. The constructor stores whatever it is given, along with an int type that is kept
 * only as a public field.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.row_hashtag_list_item; HashtagAdapter looks the views up itself and
 * hands them in. The text views are typed as View, so callers cast them to their widget type.
 */
public final class RowHashtagListItemBinding implements ViewBinding {
  /**
   * Set once by the constructor and never read in this class.
   */
  public final int type;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageButton ibtnHashtagAction;

  /**
   * Typed as View, so a cast is needed before any text can be set, and a wrong cast fails only at
   * that point.
   */
  @NonNull
  public final View tvGameName;

  @NonNull
  public final View tvHashtagName;

  @NonNull
  public final View tvInstantsUsed;

  /**
   * Takes already-found views and performs no lookups. Nothing here checks that the views sit
   * inside rootView, or that rootView and itemLayout differ.
   */
  public RowHashtagListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageButton ibtnHashtagAction, @NonNull View tvGameName, @NonNull View tvHashtagName,
      @NonNull View tvInstantsUsed, int type) {
    this.type = type;
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ibtnHashtagAction = ibtnHashtagAction;
    this.tvGameName = tvGameName;
    this.tvHashtagName = tvHashtagName;
    this.tvInstantsUsed = tvInstantsUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
