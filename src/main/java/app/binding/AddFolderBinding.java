/*
 * Holds non-null references to the dialog's views, found once by id, so code can reach them as
 * fields. A binding is made through inflate or bind: inflate creates the view tree, and bind
 * checks every required id and throws at once, with the name of the missing resource.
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

/** Binding for layout/dialog_add_folder.xml: the views its screen looks up, bound by id. */
public final class AddFolderBinding implements ViewBinding {
  /**
   * The card that is the root of the layout; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvDialogTitlePlaceHolder;

  @NonNull
  public final AppCompatEditText edtFolderName;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Public, but normally reached through bind, which ensures that none of the arguments is null.
   */
  public AddFolderBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView tvDialogTitlePlaceHolder, @NonNull AppCompatEditText edtFolderName, @NonNull MaterialButton btnDone, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.tvDialogTitlePlaceHolder = tvDialogTitlePlaceHolder;
    this.edtFolderName = edtFolderName;
    this.btnDone = btnDone;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the parent supplies layout params without
    // attaching the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_add_folder, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFolderBinding bind(@NonNull View rootView) {
    // id holds the id being checked, so the error after the block names the first lookup that
    // failed.
    int id;
    // A labeled block: break jumps past the return to the error path, with no nested ifs.
    missingId: {
      id = R.id.tvDialogTitlePlaceHolder;
      AppCompatTextView tvDialogTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.edtFolderName;
      AppCompatEditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // MaterialCardView.
      return new AddFolderBinding((MaterialCardView) rootView, tvDialogTitlePlaceHolder, edtFolderName, btnDone, btnCancel);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
