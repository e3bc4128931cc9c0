/*
 * inflate turns fragment_default_image into a view tree, and bind collects its four child views in
 * a fixed order, stopping at the first one that is absent. The root is both getRoot() and layout,
 * one object under two names, so a change through either affects the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/**
 * Binding for the default avatar screen: the chosen image, its tick, the carousel of images and the upload button.
 */
public final class DefaultImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. findChildViewById only searches below the root and cannot
   * find the root's own id, so the root is taken by cast.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivImgSelected;

  @NonNull
  public final CarouselRecyclerview crvDefaultImages;

  @NonNull
  public final AppCompatButton btnUpload;

  private DefaultImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull AppCompatImageView ivProfileImage,
      @NonNull AppCompatImageView ivImgSelected,
      @NonNull CarouselRecyclerview crvDefaultImages,
      @NonNull AppCompatButton btnUpload) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivProfileImage = ivProfileImage;
    this.ivImgSelected = ivImgSelected;
    this.crvDefaultImages = crvDefaultImages;
    this.btnUpload = btnUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams; the host
    // sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_default_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static DefaultImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: with ivImgSelected and btnUpload both missing,
      // the error names ivImgSelected.
      id = R.id.ivProfileImage;
      AppCompatImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivImgSelected;
      AppCompatImageView ivImgSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSelected == null) {
        break missingId;
      }

      id = R.id.crvDefaultImages;
      CarouselRecyclerview crvDefaultImages = ViewBindings.findChildViewById(rootView, id);
      if (crvDefaultImages == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for layout. A root that is not a
      // LinearLayout fails here with ClassCastException, even after all four children were found.
      return new DefaultImageBinding((LinearLayout) rootView, (LinearLayout) rootView, ivProfileImage, ivImgSelected, crvDefaultImages, btnUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
