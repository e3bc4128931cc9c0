/*
 * Binds fragment_teams, a LinearLayout root holding a TabLayout and a ViewPager2. Inflation passes
 * the tree to bind, which requires both views in the order tabs, then pager, and throws with the
 * first missing id's name. Nothing here connects the tabs to the pager.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.clivi.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for res/layout/fragment_teams.xml, in the form the build tools generate. */
public final class FragmentTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTeams;

  /**
   * The field keeps the layout id's spelling, vpTeaams, because bind looks the view up by
   * R.id.vpTeaams.
   */
  @NonNull
  public final ViewPager2 vpTeaams;

  private FragmentTeamsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTeams, @NonNull ViewPager2 vpTeaams) {
    this.rootView = rootView;
    this.tabTeams = tabTeams;
    this.vpTeaams = vpTeaams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added to it afterwards, only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabTeams;
      TabLayout tabTeams = ViewBindings.findChildViewById(rootView, id);
      if (tabTeams == null) {
        break missingId;
      }

      // This lookup is reached only if tabTeams was found. When both views are missing, the error
      // names tabTeams.
      id = R.id.vpTeaams;
      ViewPager2 vpTeaams = ViewBindings.findChildViewById(rootView, id);
      if (vpTeaams == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise bind throws
      // ClassCastException.
      return new FragmentTeamsBinding((LinearLayout) rootView, tabTeams, vpTeaams);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
