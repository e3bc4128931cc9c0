/*
 * Binds one row of the user's team list: a LinearLayout root holding an image, three text views
 * and a checkbox. The inflate overloads create the row and hand it to bind, which looks up each
 * child by id in a fixed order and stops at the first miss. A returned binding therefore always
 * has all five views; a row missing any of them raises an exception that names the missing id.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/list_item_my_team.xml, in the form the build tools generate. */
public final class ListItemMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  @NonNull
  public final MaterialTextView tvMembers;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialCheckBox cbAvailableStatus;

  /**
   * Only bind calls this, so the non-null contract on every field rests on bind's checks.
   */
  private ListItemMyTeamBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTeam, @NonNull MaterialTextView tvTeamName, @NonNull MaterialTextView tvMembers, @NonNull MaterialTextView tvDate, @NonNull MaterialCheckBox cbAvailableStatus) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvTeamName = tvTeamName;
    this.tvMembers = tvMembers;
    this.tvDate = tvDate;
    this.cbAvailableStatus = cbAvailableStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens on the next line, so the root is
    // added to parent exactly once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives the break and can be
    // reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup; that ordering is what makes the reported id match the
      // view that was actually missing.
      id = R.id.ivTeam;
      AppCompatImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      MaterialTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The checkbox is looked up last, so a row missing both tvDate and cbAvailableStatus reports
      // tvDate.
      id = R.id.cbAvailableStatus;
      MaterialCheckBox cbAvailableStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbAvailableStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if the layout's root is not a
      // LinearLayout.
      return new ListItemMyTeamBinding((LinearLayout) rootView, ivTeam, tvTeamName, tvMembers, tvDate, cbAvailableStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
