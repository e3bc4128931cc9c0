/*
 * Binds the alert dialog's five required views so that screens can read them as fields. inflate
 * builds the layout and hands it to bind, which finds each view by id in field order and throws at
 * the first absent one, naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding for layout/dialog_belsavo_alert.xml: the views its screen looks up, bound by id. */
public final class BelsavoAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the card at the root of the layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatEditText edtDialogInput;

  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final AppCompatTextView tvDialogTitlePlaceHolder;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public BelsavoAlertBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete, @NonNull AppCompatEditText edtDialogInput, @NonNull AppCompatTextView tvDialogDesc, @NonNull AppCompatTextView tvDialogTitlePlaceHolder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.edtDialogInput = edtDialogInput;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitlePlaceHolder = tvDialogTitlePlaceHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BelsavoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelsavoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; with attachToRoot false, the view stays detached
    // until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_belsavo_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelsavoAlertBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that on a break it still holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing view stops the search, so later ids
      // are never checked.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edtDialogInput;
      AppCompatEditText edtDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogInput == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      AppCompatTextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogTitlePlaceHolder;
      AppCompatTextView tvDialogTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePlaceHolder == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; a root of any other type throws
      // ClassCastException.
      return new BelsavoAlertBinding((MaterialCardView) rootView, btnCancel, btnDelete, edtDialogInput, tvDialogDesc, tvDialogTitlePlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
