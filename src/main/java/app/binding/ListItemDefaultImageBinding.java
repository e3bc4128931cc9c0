/*
 * Binds a one-view layout: a ConstraintLayout root with a single image view. inflate builds the
 * tree and calls bind, which either finds ivProfileImage and returns the binding or throws, naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for res/layout/list_item_default_image.xml, in the form the build tools generate. */
public final class ListItemDefaultImageBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView here, while other rows bind the same id name as ShapeableImageView.
   * Each binding searches only its own layout's tree, so the types need not agree.
   */
  @NonNull
  public final AppCompatImageView ivProfileImage;

  private ListItemDefaultImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivProfileImage) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDefaultImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDefaultImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_default_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDefaultImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProfileImage;
      AppCompatImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      return new ListItemDefaultImageBinding((ConstraintLayout) rootView, ivProfileImage);
    }
    // With a single lookup, id can only be R.id.ivProfileImage when this runs.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
