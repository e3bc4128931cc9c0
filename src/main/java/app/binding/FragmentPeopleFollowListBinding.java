/*
 * Binds the people-follow layout, rooted in a LinearLayout, to a search field, a NestedScrollView
 * and the RecyclerView of people to follow. inflate builds the tree detached and passes it to
 * bind. bind finds the three children by id and constructs the binding, whose root is exposed both
 * by getRoot and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the onboarding people page: the search field and the people to follow.
 */
public final class FragmentPeopleFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled from the root by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final NestedScrollView nsvPelopleList;

  @NonNull
  public final RecyclerView recyclerPeopleToFollow;

  private FragmentPeopleFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatEditText edtSearch,
      @NonNull NestedScrollView nsvPelopleList,
      @NonNull RecyclerView recyclerPeopleToFollow) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.edtSearch = edtSearch;
    this.nsvPelopleList = nsvPelopleList;
    this.recyclerPeopleToFollow = recyclerPeopleToFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root that bind casts; attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_people_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentPeopleFollowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is edtSearch, nsvPelopleList, recyclerPeopleToFollow; id is updated before each
      // lookup, so if the scroll view is missing the error names nsvPelopleList and
      // recyclerPeopleToFollow is never searched.
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.nsvPelopleList;
      NestedScrollView nsvPelopleList = ViewBindings.findChildViewById(rootView, id);
      if (nsvPelopleList == null) {
        break missingId;
      }

      id = R.id.recyclerPeopleToFollow;
      RecyclerView recyclerPeopleToFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeopleToFollow == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout; another root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentPeopleFollowListBinding((LinearLayout) rootView, (LinearLayout) rootView, edtSearch, nsvPelopleList, recyclerPeopleToFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
