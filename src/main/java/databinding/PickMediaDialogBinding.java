/*
 * Exposes the dialog_pick_media layout's two image views and cancel button as typed fields on top
 * of its LinearLayout root. The one-argument inflate delegates with no parent. The three-argument
 * one inflates and passes the root to bind, which resolves ivGallery, ivCamera and btnCancel by id
 * before calling the private constructor.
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

/** View binding for R.layout.dialog_pick_media: the views its screen looks up, bound by id. */
public final class PickMediaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final MaterialButton btnCancel;

  private PickMediaDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGallery, @NonNull AppCompatImageView ivCamera, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.ivCamera = ivCamera;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes declared on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickMediaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The parent, when given, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_pick_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickMediaDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, and later views are
    // not searched.
    missingId: {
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
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      // All three views exist at this point. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new PickMediaDialogBinding((LinearLayout) rootView, ivGallery, ivCamera, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
