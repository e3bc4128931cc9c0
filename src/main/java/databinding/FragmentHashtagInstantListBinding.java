/*
 * Turns the fragment_hashtag_instant_list layout into typed, final view references. Callers either
 * use inflate, which builds the view tree and hands it to bind, or call bind on a tree they
 * already have. bind looks up each required child by id, in a fixed order, and only then calls the
 * private constructor, so every instance holds non-null views. The ApiViewStateConstraintLayout
 * root also serves as rootHashtagList.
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
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.fragment_hashtag_instant_list: its views with an id, bound by id. */
public final class FragmentHashtagInstantListBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so no separate child lookup is made
   * for it.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootHashtagList;

  @NonNull
  public final TabLayout tabInstantType;

  @NonNull
  public final ExoplayerRecyclerView rvInstants;

  private FragmentHashtagInstantListBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootHashtagList, @NonNull TabLayout tabInstantType, @NonNull ExoplayerRecyclerView rvInstants) {
    this.rootView = rootView;
    this.rootHashtagList = rootHashtagList;
    this.tabInstantType = tabInstantType;
    this.rvInstants = rvInstants;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagInstantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashtagInstantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. Attaching is left to
    // the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hashtag_instant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagInstantListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor. id always holds the last id
    // tried, so if tabInstantType is found but rvInstants is not, the message names rvInstants.
    missingId: {
      id = R.id.tabInstantType;
      TabLayout tabInstantType = ViewBindings.findChildViewById(rootView, id);
      if (tabInstantType == null) {
        break missingId;
      }
      id = R.id.rvInstants;
      ExoplayerRecyclerView rvInstants = ViewBindings.findChildViewById(rootView, id);
      if (rvInstants == null) {
        break missingId;
      }
      return new FragmentHashtagInstantListBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, tabInstantType, rvInstants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
