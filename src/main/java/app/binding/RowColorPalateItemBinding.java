/*
 * Binds the color palette row, whose only looked-up child is image inside a ConstraintLayout root;
 * inflate creates the row and bind either resolves image by id or throws naming it.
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

/** View binding for R.layout.row_color_palate_item: the views its screen looks up, bound by id. */
public final class RowColorPalateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id image among the root's descendants. The root itself is never matched by the
   * lookup.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Private, so the only instances are those bind returns after finding image.
   */
  private RowColorPalateItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColorPalateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColorPalateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand, so bind always receives the row root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_color_palate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColorPalateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // rootView must be a ConstraintLayout; any other type throws ClassCastException here.
      return new RowColorPalateItemBinding((ConstraintLayout) rootView, image);
    }
    // With a single lookup, a failure here always reports the resource name of image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
