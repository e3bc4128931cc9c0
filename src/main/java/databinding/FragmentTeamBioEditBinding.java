/*
 * Binds fragment_team_bio_edit: a text input, a character-limit label and a save button under an
 * ApiViewStateConstraintLayout root. Inflation passes the tree to bind, which checks the input,
 * then the label, then the button, and throws on the first that is absent. The root view fills
 * both rootView and rootEditBio.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_team_bio_edit.xml, in the form the build tools generate. */
public final class FragmentTeamBioEditBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The same object as rootView. bind hands the root in twice instead of finding this field by id.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootEditBio;

  @NonNull
  public final TextInputEditText edtBio;

  @NonNull
  public final MaterialTextView tvCharLimit;

  @NonNull
  public final MaterialButton btnSaveChanges;

  private FragmentTeamBioEditBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootEditBio, @NonNull TextInputEditText edtBio, @NonNull MaterialTextView tvCharLimit, @NonNull MaterialButton btnSaveChanges) {
    this.rootView = rootView;
    this.rootEditBio = rootEditBio;
    this.edtBio = edtBio;
    this.tvCharLimit = tvCharLimit;
    this.btnSaveChanges = btnSaveChanges;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching follows separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_bio_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBioEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that it still holds the failing id after a break. If
      // edtBio and tvCharLimit are found but btnSaveChanges is not, the message names
      // btnSaveChanges.
      id = R.id.edtBio;
      TextInputEditText edtBio = ViewBindings.findChildViewById(rootView, id);
      if (edtBio == null) {
        break missingId;
      }

      id = R.id.tvCharLimit;
      MaterialTextView tvCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLimit == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      // Both casts require the layout root to be an ApiViewStateConstraintLayout, or bind throws
      // ClassCastException after all three children were found.
      return new FragmentTeamBioEditBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, edtBio, tvCharLimit, btnSaveChanges);
    }
    // The int id is turned into its resource name so that the message identifies the missing view
    // by name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
