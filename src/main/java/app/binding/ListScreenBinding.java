/*
 * Binds the dialog_emoji_bottom_sheet layout. tvTitle, ivInfo, ivClose and stateLayout are looked
 * up by id, while rootEmojiView and the root are the inflated view itself. inflate routes into
 * bind, which throws a NullPointerException naming the first missing id. The state layout is
 * reachable under two field names that hold the same object, so a change made through either name
 * is seen through both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/dialog_emoji_bottom_sheet.xml: the views its screen looks up, bound by id. */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the inflated root for both arguments, and no id is looked
   * up for it.
   */
  @NonNull
  public final ConstraintLayout rootEmojiView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  /** The state layout again, under the name the list observer reads. */
  @NonNull
  public final ApiViewStateConstraintLayout viewStateLayout;

  /**
   * Public, so a binding can be built from views already in hand without going through bind. The
   * single stateLayout argument fills both stateLayout and viewStateLayout.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootEmojiView, @NonNull MaterialTextView tvTitle, @NonNull AppCompatImageView ivInfo, @NonNull ShapeableImageView ivClose, @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.rootEmojiView = rootEmojiView;
    this.tvTitle = tvTitle;
    this.ivInfo = ivInfo;
    this.ivClose = ivClose;
    this.stateLayout = stateLayout;
    this.viewStateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind casts. The
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_emoji_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, so the root is never looked up. It is cast
    // straight to ConstraintLayout, and a root of any other type throws ClassCastException.
    missingId: {
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      ApiViewStateConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvTitle, ivInfo, ivClose, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
