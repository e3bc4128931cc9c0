/*
 * Inflates and binds the upload post dialog layout. inflate builds the tree, checks six children
 * in order and returns a binding holding the LinearLayout root, the cancel button and the camera
 * and gallery images.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadPostDialog implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivGallery;

  public UploadPostDialog(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPostDialog inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays detached and the caller attaches getRoot where it
    // is shown.
    View rootView = inflater.inflate(R.layout.dialog_upload_post, null, false);
    int id;
    // Each break jumps past the return to the throw, with id left on the view that failed. For
    // example, ivCamera present but ivGallery missing gives a message naming the ivGallery
    // resource.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      // A layout lacking any of the three text views checked from here also fails, with that
      // view's id in the message, even though only four views are stored.
      id = R.id.tvCamera;
      MaterialTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      MaterialTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvUploadPost;
      MaterialTextView tvUploadPost = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new UploadPostDialog((LinearLayout) rootView, btnCancel, ivCamera, ivGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
