/*
 * Inflates a dialog layout and resolves seven of its child views by id, keeping them as public
 * final fields next to the root. inflate builds the views and passes the root to bind. bind looks
 * up each id in a fixed order and constructs the binding only when every view is found. The first
 * missing id stops the lookup and is reported by its resource name in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/dialog_upload_profile_picture.xml: where a picture, video or audio comes from: gallery, camera (or recorder), or the default picture. */
public final class DialogUploadProfilePictureBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind stores the same object here and in rootUpload.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootUpload;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final MaterialTextView tvCameraLabel;

  @NonNull
  public final AppCompatImageView ivDefault;

  @NonNull
  public final MaterialTextView tvDefault;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Private, so bind is the only way to build one, and every argument has already been found and
   * is non-null.
   */
  private DialogUploadProfilePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootUpload, @NonNull MaterialTextView tvTitle, @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivCamera, @NonNull MaterialTextView tvCameraLabel, @NonNull AppCompatImageView ivDefault, @NonNull MaterialTextView tvDefault, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.rootUpload = rootUpload;
    this.tvTitle = tvTitle;
    this.ivGallery = ivGallery;
    this.ivCamera = ivCamera;
    this.tvCameraLabel = tvCameraLabel;
    this.ivDefault = ivDefault;
    this.tvDefault = tvDefault;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProfilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached. parent, when given, only supplies LayoutParams for the root;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_upload_profile_picture, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadProfilePictureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can read which lookup broke out. It
    // is assigned before every break.
    int id;
    missingId: {
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tvCameraLabel;
      MaterialTextView tvCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLabel == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      AppCompatImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      MaterialTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is passed twice, so rootUpload and
      // getRoot() are the same view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogUploadProfilePictureBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvTitle, ivGallery, ivCamera, tvCameraLabel, ivDefault, tvDefault, btnCancel);
    }
    // Example: if tvTitle is found but ivGallery is absent, id stays at R.id.ivGallery and the
    // message ends in a name of the form <package>:id/ivGallery. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
