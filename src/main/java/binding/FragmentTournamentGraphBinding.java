/*
 * Inflates the fragment_tournament_graph layout, whose root is a LinearLayout, and binds its back
 * icon. bind needs only that single child and throws, naming its id, when it is missing. The
 * inflate overloads both lead to bind.
 */
package binding;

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

/** View binding for R.layout.fragment_tournament_graph: the views its screen looks up, bound by id. */
public final class FragmentTournamentGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Private, so the only binding built is the one bind returns after the back icon was found.
   */
  private FragmentTournamentGraphBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes layout params only. The manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentGraphBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds only one lookup here. A missing ivBack breaks to the throw below.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTournamentGraphBinding((LinearLayout) rootView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
