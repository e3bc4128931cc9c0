/*
 * Binds fragment_team_members, a LinearLayout root with an invite button, an
 * ApiViewStateConstraintLayout and a RecyclerView. Inflation passes the tree to bind, which looks
 * up the three children in that order and throws naming the first absent id. Only after all three
 * are found does it build the binding around the cast root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for res/layout/fragment_team_members.xml, in the form the build tools generate. */
public final class FragmentTeamMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor. Like every field here, it is non-null because bind refuses to
   * build a binding without it.
   */
  @NonNull
  public final MaterialButton btnInviteMembers;

  /**
   * bind requires the view with this id to be an ApiViewStateConstraintLayout. This is a different
   * view from rvTeamMembersList, found under its own id.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvTeamMembers;

  @NonNull
  public final RecyclerView rvTeamMembersList;

  private FragmentTeamMembersBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnInviteMembers, @NonNull ApiViewStateConstraintLayout rvTeamMembers, @NonNull RecyclerView rvTeamMembersList) {
    this.rootView = rootView;
    this.btnInviteMembers = btnInviteMembers;
    this.rvTeamMembers = rvTeamMembers;
    this.rvTeamMembersList = rvTeamMembersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that attaching stays under this method's control. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failed one. If
      // btnInviteMembers is found but rvTeamMembers is missing, the message names rvTeamMembers
      // and rvTeamMembersList is never searched.
      id = R.id.btnInviteMembers;
      MaterialButton btnInviteMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteMembers == null) {
        break missingId;
      }

      id = R.id.rvTeamMembers;
      ApiViewStateConstraintLayout rvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.rvTeamMembersList;
      RecyclerView rvTeamMembersList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembersList == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout makes bind
      // throw ClassCastException.
      return new FragmentTeamMembersBinding((LinearLayout) rootView, btnInviteMembers, rvTeamMembers, rvTeamMembersList);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
