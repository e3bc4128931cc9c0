/*
 * Exposes the tournament member row's root, with its team picture and team name. inflate builds
 * list_item_tournament_member and passes the root to bind. bind looks up each child below that
 * root, then either returns a binding holding both children or throws, naming the first id it
 * could not find.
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
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_tournament_member: the views its screen looks up, bound by id. */
public final class ListItemTournamentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  private ListItemTournamentMemberBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivTeam, @NonNull MaterialTextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTournamentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTournamentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView so that bind gets
    // the inflated row; an inflater told to attach would return the parent instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tournament_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTournamentMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTeam;
      RoundedImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }
      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }
      // The root is cast, not searched, so bind only suits a view whose root is a LinearLayout.
      // Any other root throws ClassCastException here.
      return new ListItemTournamentMemberBinding((LinearLayout) rootView, ivTeam, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
