/*
 * Binds the game-teams layout, whose root is a LinearLayout, to three typed child views. inflate
 * creates the tree and passes its root to bind. bind then finds tvTeamStatistics, ivFilterPost and
 * rvTeams in that order, and throws on the first one that is missing.
 */
package com.app.clivi.databinding;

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
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_game_teams: its views with an id, bound by id. */
public final class FragmentGameTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTeamStatistics;

  @NonNull
  public final AppCompatImageView ivFilterPost;

  @NonNull
  public final ApiViewStateConstraintLayout rvTeams;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private FragmentGameTeamsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvTeamStatistics, @NonNull AppCompatImageView ivFilterPost, @NonNull ApiViewStateConstraintLayout rvTeams) {
    this.rootView = rootView;
    this.tvTeamStatistics = tvTeamStatistics;
    this.ivFilterPost = ivFilterPost;
    this.rvTeams = rvTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent. The
    // parent only supplies LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTeamsBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return, when every view is present, or in a break that leaves
    // id set to the view that failed.
    missingId: {
      id = R.id.tvTeamStatistics;
      MaterialTextView tvTeamStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatistics == null) {
        break missingId;
      }
      id = R.id.ivFilterPost;
      AppCompatImageView ivFilterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPost == null) {
        break missingId;
      }
      // rvTeams is looked up as an ApiViewStateConstraintLayout, so the view at this id must be
      // that class or a subclass.
      id = R.id.rvTeams;
      ApiViewStateConstraintLayout rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGameTeamsBinding((LinearLayout) rootView, tvTeamStatistics, ivFilterPost, rvTeams);
    }
    // This line is reached only through a break. For example, if ivFilterPost is absent, id still
    // holds R.id.ivFilterPost and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
