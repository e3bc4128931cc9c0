/*
 * Binds a layout whose ConstraintLayout root holds one profile image. bind looks the image up
 * among the root's children and wraps both, or throws if the image is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.clivi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  public ProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProfileImage) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    // id keeps the id being searched, so when the lookup fails the break leads to the throw with
    // that resource's name in the message.
    int id;
    missingId: {
      id = R.id.ivProfileImage;
      AppCompatImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException when it is not a ConstraintLayout.
      return new ProfileImageBinding((ConstraintLayout) rootView, ivProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
