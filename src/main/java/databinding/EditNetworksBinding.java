/*
 * Holds the edit-networks screen's root, its six text inputs and its save button. bind checks the
 * seven children in the order edtFacebook, edtTwitter, edtLinkedin, edtInsta, edtYoutube,
 * edtTiktok, btnSaveNetworks. Only when all of them exist does it build the binding. The root
 * itself is cast, not looked up, and the constructor is public and takes the root once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for R.layout.fragment_edit_networks, in the form the build tools generate. */
public final class EditNetworksBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The same object as rootView: the constructor stores its single root argument in both fields.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootEditNetwork;

  @NonNull
  public final TextInputEditText edtFacebook;

  @NonNull
  public final TextInputEditText edtTwitter;

  @NonNull
  public final TextInputEditText edtLinkedin;

  @NonNull
  public final TextInputEditText edtInsta;

  @NonNull
  public final TextInputEditText edtYoutube;

  @NonNull
  public final TextInputEditText edtTiktok;

  @NonNull
  public final MaterialButton btnSaveNetworks;

  /**
   * A caller building this directly must pass the view these inputs live under. getRoot returns
   * that same object, and nothing checks that the children belong to it.
   */
  public EditNetworksBinding(@NonNull ApiViewStateConstraintLayout rootEditNetwork, @NonNull TextInputEditText edtFacebook, @NonNull TextInputEditText edtTwitter, @NonNull TextInputEditText edtLinkedin, @NonNull TextInputEditText edtInsta, @NonNull TextInputEditText edtYoutube, @NonNull TextInputEditText edtTiktok, @NonNull MaterialButton btnSaveNetworks) {
    this.rootView = rootEditNetwork;
    this.rootEditNetwork = rootEditNetwork;
    this.edtFacebook = edtFacebook;
    this.edtTwitter = edtTwitter;
    this.edtLinkedin = edtLinkedin;
    this.edtInsta = edtInsta;
    this.edtYoutube = edtYoutube;
    this.edtTiktok = edtTiktok;
    this.btnSaveNetworks = btnSaveNetworks;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams; whoever adds it to a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects.
    // A true attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNetworksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the shared error path knows which one failed. If
      // edtLinkedin and edtTiktok were both absent, only edtLinkedin would be named.
      id = R.id.edtFacebook;
      TextInputEditText edtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (edtFacebook == null) {
        break missingId;
      }

      id = R.id.edtTwitter;
      TextInputEditText edtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (edtTwitter == null) {
        break missingId;
      }

      id = R.id.edtLinkedin;
      TextInputEditText edtLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (edtLinkedin == null) {
        break missingId;
      }

      id = R.id.edtInsta;
      TextInputEditText edtInsta = ViewBindings.findChildViewById(rootView, id);
      if (edtInsta == null) {
        break missingId;
      }

      id = R.id.edtYoutube;
      TextInputEditText edtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (edtYoutube == null) {
        break missingId;
      }

      id = R.id.edtTiktok;
      TextInputEditText edtTiktok = ViewBindings.findChildViewById(rootView, id);
      if (edtTiktok == null) {
        break missingId;
      }

      id = R.id.btnSaveNetworks;
      MaterialButton btnSaveNetworks = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNetworks == null) {
        break missingId;
      }

      // The root cast to ApiViewStateConstraintLayout throws ClassCastException if the layout's
      // root is of another type.
      return new EditNetworksBinding((ApiViewStateConstraintLayout) rootView, edtFacebook, edtTwitter, edtLinkedin, edtInsta, edtYoutube, edtTiktok, btnSaveNetworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
