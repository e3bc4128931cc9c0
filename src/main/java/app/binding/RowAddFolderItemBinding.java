/*
 * Binds the add-folder row layout: bind finds the single icAdd image by id under a
 * ConstraintLayout root, and inflate first creates that root and then delegates to bind.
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

/** View binding for R.layout.row_add_folder_item, in the form the build tools generate. */
public final class RowAddFolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icAdd;

  /**
   * Public, so a binding can also be built from views a caller already holds. That path bypasses
   * the null check bind performs.
   */
  public RowAddFolderItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icAdd) {
    this.rootView = rootView;
    this.icAdd = icAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate. This way the returned
    // view is always the row root that bind expects.
    View root = inflater.inflate(R.layout.row_add_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddFolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icAdd;
      AppCompatImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new RowAddFolderItemBinding((ConstraintLayout) rootView, icAdd);
    }
    // With only one lookup, id here is always the icAdd id, and the message reports its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
