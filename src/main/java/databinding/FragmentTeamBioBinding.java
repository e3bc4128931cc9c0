/*
 * Binds fragment_team_bio, a ConstraintLayout root with a single bio text view. Inflation passes
 * the new tree to bind, which requires tvBio and throws its resource name when the view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_team_bio.xml, in the form the build tools generate. */
public final class FragmentTeamBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvBio;

  private FragmentTeamBioBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvBio) {
    this.rootView = rootView;
    this.tvBio = tvBio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and added to the parent afterwards only when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBio;
      MaterialTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      return new FragmentTeamBioBinding((ConstraintLayout) rootView, tvBio);
    }
    // This line is reached only through the break, so id is always R.id.tvBio here, the one view
    // checked.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
