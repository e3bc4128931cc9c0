/*
 * Gives a capture dialog typed handles on its root, its camera and video images and its cancel
 * button. inflate builds the tree from dialog_capture_media, and bind resolves each child, so a
 * binding holds every view or is never made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.dialog_capture_media: the views its screen looks up, bound by id. */
public final class CaptureMediaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final AppCompatImageView videoImage;

  @NonNull
  public final MaterialButton cancelButton;

  private CaptureMediaDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull AppCompatImageView cameraImage, @NonNull AppCompatImageView videoImage, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.cameraImage = cameraImage;
    this.videoImage = videoImage;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureMediaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater, so inflate returns the layout's own root
    // for bind. The parent only supplies LayoutParams, and a true flag requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_capture_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureMediaDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dialog shows the root itself (layoutRoot).
      LinearLayout layoutRoot = (LinearLayout) rootView;
      // id is set before each lookup so that, after a break, it names the view that was absent.
      // With cameraImage and videoImage both gone, only cameraImage is reported.
      id = R.id.cameraImage;
      AppCompatImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }
      id = R.id.videoImage;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      return new CaptureMediaDialogBinding((LinearLayout) rootView, layoutRoot, cameraImage, videoImage, cancelButton);
    }
    // getResourceName gives the full name, such as package:id/cancelButton, which goes into the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
