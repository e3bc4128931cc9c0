/*
 * Binds R.layout.dialog_filter_recruitment, whose root is a LinearLayout. inflate produces the
 * tree, and bind resolves its six child views by id, in field order, before the private
 * constructor stores them. The binding keeps references only and reads nothing from the spinners
 * or the text field. A missing id throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.dialog_filter_recruitment: its views with an id, bound by id. */
public final class DialogFilterRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final EditText etCountry;

  /**
   * Only this container is bound; views placed inside it are not looked up by bind and have to be
   * reached through it.
   */
  @NonNull
  public final LinearLayout llDesignations;

  @NonNull
  public final Spinner spHours;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Private; bind checks every argument for null before calling it.
   */
  private DialogFilterRecruitmentBinding(@NonNull LinearLayout rootView, @NonNull Spinner spLanguage, @NonNull EditText etCountry, @NonNull LinearLayout llDesignations, @NonNull Spinner spHours, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.spLanguage = spLanguage;
    this.etCountry = etCountry;
    this.llDesignations = llDesignations;
    this.spHours = spHours;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so the root given to bind is the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_filter_recruitment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null breaks to the throw. For example, if spHours is missing, id
    // is left at R.id.spHours and btnApply and btnCancel are not looked up.
    missingId: {
      id = R.id.spLanguage;
      Spinner spLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }
      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }
      id = R.id.llDesignations;
      LinearLayout llDesignations = ViewBindings.findChildViewById(rootView, id);
      if (llDesignations == null) {
        break missingId;
      }
      id = R.id.spHours;
      Spinner spHours = ViewBindings.findChildViewById(rootView, id);
      if (spHours == null) {
        break missingId;
      }
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new DialogFilterRecruitmentBinding((LinearLayout) rootView, spLanguage, etCountry, llDesignations, spHours, btnApply, btnCancel);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
