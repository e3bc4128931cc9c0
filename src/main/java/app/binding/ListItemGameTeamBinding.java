/*
 * Wraps one inflated team row, holding its root LinearLayout and the image and two text views
 * inside it so callers reach them as fields instead of repeated id lookups. Both inflate overloads
 * end in bind, and bind is the only place the views are found and checked, so every instance it
 * returns has all three present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_game_team: the views its screen looks up, bound by id. */
public final class ListItemGameTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  @NonNull
  public final MaterialTextView tvMemberCount;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private ListItemGameTeamBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivTeam, @NonNull MaterialTextView tvTeamName, @NonNull MaterialTextView tvMemberCount) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvTeamName = tvTeamName;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGameTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets that parent's layout params, but always passes false
   * to the inflater and adds the view itself afterwards. With attachToParent true, parent must
   * therefore be non-null.
   */
  @NonNull
  public static ListItemGameTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_game_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGameTeamBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the first lookup that returns null breaks out, and id still holds that
    // lookup's id. For example, a missing tvTeamName leaves id at R.id.tvTeamName, and
    // tvMemberCount is never searched.
    missingId: {
      id = R.id.ivTeam;
      ShapeableImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }
      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }
      id = R.id.tvMemberCount;
      MaterialTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }
      // The cast means a root that is not a LinearLayout fails here with a ClassCastException
      // rather than the missing-view error.
      return new ListItemGameTeamBinding((LinearLayout) rootView, ivTeam, tvTeamName, tvMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
