/*
 * Binds fragment_tab_people_list, a plain ConstraintLayout root holding an
 * ApiViewStateConstraintLayout and a text view. Inflation hands the tree to bind, which checks
 * both children in order and throws with the missing id's resource name before any binding is
 * built.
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
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tab_people_list: its views with an id, bound by id. */
public final class FragmentTabPeopleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view carrying this id to be an ApiViewStateConstraintLayout, whatever its
   * name suggests.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvPeopleList;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  private FragmentTabPeopleListBinding(@NonNull ConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rvPeopleList, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rvPeopleList = rvPeopleList;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, and only when
    // asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPeopleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvPeopleList is checked before tvNoRecordFound, so when both are absent only rvPeopleList
      // is named in the error.
      id = R.id.rvPeopleList;
      ApiViewStateConstraintLayout rvPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleList == null) {
        break missingId;
      }
      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout makes
      // bind throw ClassCastException.
      return new FragmentTabPeopleListBinding((ConstraintLayout) rootView, rvPeopleList, tvNoRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
