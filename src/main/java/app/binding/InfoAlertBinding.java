/*
 * Binds a dialog layout whose root is a MaterialCardView holding a title text, a description text
 * and a cancel button. inflate creates the tree and passes it to bind. bind finds the three
 * children by id in that order and either builds the binding or throws, naming the first one it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding for layout/dialog_belsavo_info_alert.xml: the views its screen looks up, bound by id. */
public final class InfoAlertBinding implements ViewBinding {
  /**
   * Root card. bind casts the given view to MaterialCardView, so binding a view of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvDialogTitlePlaceHolder;

  @NonNull
  public final AppCompatTextView tvDialogDesc;

  @NonNull
  public final MaterialButton btnCancel;

  public InfoAlertBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView tvDialogTitlePlaceHolder, @NonNull AppCompatTextView tvDialogDesc, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.tvDialogTitlePlaceHolder = tvDialogTitlePlaceHolder;
    this.tvDialogDesc = tvDialogDesc;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout parameters only. The root is added by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_belsavo_info_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAlertBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, and a break jumps to the throw, which turns that id into its
    // resource name. For example, a layout lacking only btnCancel passes both text lookups and
    // then fails with a message naming btnCancel.
    missingId: {
      id = R.id.tvDialogTitlePlaceHolder;
      AppCompatTextView tvDialogTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      AppCompatTextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new InfoAlertBinding((MaterialCardView) rootView, tvDialogTitlePlaceHolder, tvDialogDesc, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
