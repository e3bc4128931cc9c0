/*
 * Stores views from two different layouts under one set of field names, told apart by layoutType.
 * The first constructor sets type 0 and fills the fields from the capture option dialog, which
 * inflate and bind build. The second sets type 1 and places a root view, a linear layout, an
 * image, a title, a progress bar, a message and a list in those same fields. getRoot returns
 * rootView for type 0 and cancelButton for any other value, so readers must check layoutType
 * before trusting a field's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class CaptureOptionDialogBinding implements ViewBinding {
  // 0: capture option dialog, 1: list layout whose root is cancelButton
  public final int layoutType;

  // In type 1 this holds the layout's root, which is why getRoot returns it for that type.
  @NonNull
  public final View cancelButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  // Declared as View so that type 1 can keep its title TextView here; cameraText and uploadText
  // likewise hold a ProgressBar and a RecyclerView in that type.
  @NonNull
  public final View videoImage;

  @NonNull
  public final View cameraText;

  @NonNull
  public final TextView galleryText;

  @NonNull
  public final View uploadText;

  public CaptureOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView cameraImage,
      @NonNull AppCompatImageView videoImage, @NonNull MaterialTextView cameraText,
      @NonNull MaterialTextView galleryText, @NonNull MaterialTextView uploadText) {
    // Type 0 makes getRoot return the dialog's LinearLayout.
    this.layoutType = 0;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cameraImage = cameraImage;
    this.videoImage = videoImage;
    this.cameraText = cameraText;
    this.galleryText = galleryText;
    this.uploadText = uploadText;
  }

  public CaptureOptionDialogBinding(@NonNull View root, @NonNull LinearLayout layout,
      @NonNull ImageView image, @NonNull TextView title, @NonNull ProgressBar progressBar,
      @NonNull TextView message, @NonNull RecyclerView list) {
    // Type 1 mapping: root to cancelButton, layout to rootView, image to cameraImage, title to
    // videoImage, progressBar to cameraText, message to galleryText, list to uploadText.
    this.layoutType = 1;
    this.cancelButton = root;
    this.rootView = layout;
    this.cameraImage = image;
    this.videoImage = title;
    this.cameraText = progressBar;
    this.galleryText = message;
    this.uploadText = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return cancelButton;
    }
  }

  @NonNull
  public static CaptureOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root receives no parent layout params and is not attached;
    // the caller attaches it where needed.
    View root = inflater.inflate(R.layout.dialog_capture_option, null, false);
    return bind(root);
  }

  @NonNull
  private static CaptureOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivCameraCapture;
      AppCompatImageView ivCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraCapture == null) {
        break missingId;
      }

      id = R.id.ivVideoCapture;
      AppCompatImageView ivVideoCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCapture == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CaptureOptionDialogBinding((LinearLayout) rootView, btnCancel, ivCameraCapture,
          ivVideoCapture, tvCamera, tvGallery, tvUploadPost);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The dialog's root, under the name the media picker screens read it by. */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
