/*
 * Binds a team member row under a LinearLayout root: a profile image, name and status text, and
 * four action buttons for viewing the profile, assigning, revoking and removing. Both inflate
 * overloads create the row and hand it to bind, which finds each child by id in a fixed order. The
 * binding exists only when all seven views are present; a row missing any of them throws an
 * exception that names the first missing id.
 */
package app.binding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/list_item_team_member.xml, in the form the build tools generate. */
public final class ListItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name ivProiflePic must match the id in the layout, since bind searches R.id.ivProiflePic.
   */
  @NonNull
  public final AppCompatImageView ivProiflePic;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialButton btnViewProfile;

  @NonNull
  public final MaterialButton btnAssign;

  @NonNull
  public final MaterialButton btnRevoke;

  @NonNull
  public final MaterialButton btnRemove;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what keeps each field
   * non-null.
   */
  private ListItemTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivProiflePic, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvStatus, @NonNull MaterialButton btnViewProfile, @NonNull MaterialButton btnAssign, @NonNull MaterialButton btnRevoke, @NonNull MaterialButton btnRemove) {
    this.rootView = rootView;
    this.ivProiflePic = ivProiflePic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.btnViewProfile = btnViewProfile;
    this.btnAssign = btnAssign;
    this.btnRevoke = btnRevoke;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation, but the view is attached only by the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each setting id before searching. For example, if btnRevoke is missing, the
    // first five succeed, id is left at R.id.btnRevoke, and btnRemove is never searched.
    missingId: {
      id = R.id.ivProiflePic;
      AppCompatImageView ivProiflePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProiflePic == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      MaterialButton btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      // The assign, revoke and remove buttons are all required, so a layout without any one of
      // them cannot be bound.
      id = R.id.btnAssign;
      MaterialButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnRevoke;
      MaterialButton btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new ListItemTeamMemberBinding((LinearLayout) rootView, ivProiflePic, tvName, tvStatus, btnViewProfile, btnAssign, btnRevoke, btnRemove);
    }
    // Looks up the id's resource name for the message, so the error reads as the view's id name
    // and not a bare integer.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
