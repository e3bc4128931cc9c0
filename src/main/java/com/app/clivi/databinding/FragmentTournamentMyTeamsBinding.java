/*
 * Binds the tournament my-teams layout, whose root is a LinearLayout, to a list view and two
 * buttons. The inflate methods create the tree, and bind checks rvMyTeams, btnCancel and
 * btnContinue in that order. Any absent id throws a NullPointerException naming that id, and no
 * binding object is returned.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.fragment_tournament_my_teams: the views its screen looks up, bound by id. */
public final class FragmentTournamentMyTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rvMyTeams;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentTournamentMyTeamsBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rvMyTeams, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.rvMyTeams = rvMyTeams;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentMyTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    // Attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentMyTeamsBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the later lookups. For example, a missing btnCancel means btnContinue is
    // never searched for.
    missingId: {
      id = R.id.rvMyTeams;
      ApiViewStateConstraintLayout rvMyTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTeams == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentTournamentMyTeamsBinding((LinearLayout) rootView, rvMyTeams, btnCancel, btnContinue);
    }
    // id still holds the failed lookup's id, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
