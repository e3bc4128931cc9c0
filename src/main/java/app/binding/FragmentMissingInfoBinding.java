/*
 * Binds the missing-info layout, rooted in a LinearLayout, to three text fields and a submit
 * button. inflate creates the tree detached and hands it to bind. bind finds the four children by
 * id in order and builds the binding, which exposes the root both through getRoot and as
 * rootMissingInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the missing-information screen: the username, name and email fields that the account lacks, and the submit button.
 */
public final class FragmentMissingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootMissingInfo;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatButton btnSubmit;

  private FragmentMissingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootMissingInfo,
      @NonNull AppCompatEditText etUsername,
      @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.rootMissingInfo = rootMissingInfo;
    this.etUsername = etUsername;
    this.etName = etName;
    this.etEmail = etEmail;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root for bind; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_missing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentMissingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields are checked as etUsername, etName, etEmail, btnSubmit; with only etEmail absent, id
      // stays R.id.etEmail at the break and the message ends in id/etEmail.
      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the
      // NullPointerException below.
      return new FragmentMissingInfoBinding((LinearLayout) rootView, (LinearLayout) rootView, etUsername, etName, etEmail, btnSubmit);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
