/*
 * Binds the team-details screen: inflate builds fragment_team_details and passes its root to bind,
 * which fetches six child views by id and throws on the first one that is absent. The root must be
 * an ApiViewStateConstraintLayout, and it fills two fields at once, rootView and
 * rootMyTeamDetails, so both name the same object. Callers read the public fields after a
 * successful bind; nothing here changes them later.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_team_details.xml, in the form the build tools generate. */
public final class TeamDetailsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Set from the same cast as rootView, so it is the object getRoot returns, not a separate child.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootMyTeamDetails;

  @NonNull
  public final AppCompatImageView ivMyTeamImage;

  @NonNull
  public final AppCompatImageView ivEditTeamDetails;

  @NonNull
  public final MaterialTextView tvMyTeamName;

  @NonNull
  public final MaterialTextView tvMyTeamFollowers;

  @NonNull
  public final MaterialTextView tvMyTeamGGCoins;

  @NonNull
  public final RecyclerView rvTeamDetails;

  private TeamDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootMyTeamDetails, @NonNull AppCompatImageView ivMyTeamImage, @NonNull AppCompatImageView ivEditTeamDetails, @NonNull MaterialTextView tvMyTeamName, @NonNull MaterialTextView tvMyTeamFollowers, @NonNull MaterialTextView tvMyTeamGGCoins, @NonNull RecyclerView rvTeamDetails) {
    this.rootView = rootView;
    this.rootMyTeamDetails = rootMyTeamDetails;
    this.ivMyTeamImage = ivMyTeamImage;
    this.ivEditTeamDetails = ivEditTeamDetails;
    this.tvMyTeamName = tvMyTeamName;
    this.tvMyTeamFollowers = tvMyTeamFollowers;
    this.tvMyTeamGGCoins = tvMyTeamGGCoins;
    this.rvTeamDetails = rvTeamDetails;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root rather than parent, which bind then
    // casts; parent, if given, still provides layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailsBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and each break leaves id at the failing one; with
    // ivMyTeamImage and ivEditTeamDetails found but tvMyTeamName missing, the thrown message
    // carries the resource name for R.id.tvMyTeamName.
    int id;
    missingId: {
      id = R.id.ivMyTeamImage;
      AppCompatImageView ivMyTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTeamImage == null) {
        break missingId;
      }

      id = R.id.ivEditTeamDetails;
      AppCompatImageView ivEditTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTeamDetails == null) {
        break missingId;
      }

      id = R.id.tvMyTeamName;
      MaterialTextView tvMyTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeamName == null) {
        break missingId;
      }

      id = R.id.tvMyTeamFollowers;
      MaterialTextView tvMyTeamFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeamFollowers == null) {
        break missingId;
      }

      id = R.id.tvMyTeamGGCoins;
      MaterialTextView tvMyTeamGGCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeamGGCoins == null) {
        break missingId;
      }

      id = R.id.rvTeamDetails;
      RecyclerView rvTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamDetails == null) {
        break missingId;
      }

      // The root is not searched for, because ViewBindings.findChildViewById looks only below it;
      // it is cast directly, and a root of another type throws ClassCastException here instead of
      // the missing-view error.
      return new TeamDetailsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivMyTeamImage, ivEditTeamDetails, tvMyTeamName, tvMyTeamFollowers, tvMyTeamGGCoins, rvTeamDetails);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
