/*
 * Binds the add-team-members layout. inflate creates the view tree and hands it to bind, which
 * looks up five required child views by id and builds the holder, or throws naming the first id it
 * cannot find. The fields are final and set once, so a binding always describes one inflated tree.
 */
package binding;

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
import com.google.android.material.textfield.TextInputEditText;

/** View binding for res/layout/fragment_add_team_members.xml, in the form the build tools generate. */
public final class FragmentAddTeamMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtSearchMember;

  @NonNull
  public final ApiViewStateConstraintLayout rvMembers;

  @NonNull
  public final RecyclerView rvMembersList;

  @NonNull
  public final MaterialButton btnCopyLink;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentAddTeamMembersBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText edtSearchMember, @NonNull ApiViewStateConstraintLayout rvMembers, @NonNull RecyclerView rvMembersList, @NonNull MaterialButton btnCopyLink, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.edtSearchMember = edtSearchMember;
    this.rvMembers = rvMembers;
    this.rvMembersList = rvMembersList;
    this.btnCopyLink = btnCopyLink;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the root itself comes back, then added by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_team_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTeamMembersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that was
      // missing.
      id = R.id.edtSearchMember;
      TextInputEditText edtSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMember == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      ApiViewStateConstraintLayout rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.rvMembersList;
      RecyclerView rvMembersList = ViewBindings.findChildViewById(rootView, id);
      if (rvMembersList == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      MaterialButton btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentAddTeamMembersBinding((LinearLayout) rootView, edtSearchMember, rvMembers, rvMembersList, btnCopyLink, btnSave);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
