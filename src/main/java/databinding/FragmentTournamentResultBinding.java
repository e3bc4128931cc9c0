/*
 * Turns the tournament result layout into a typed holder of five child views under a LinearLayout
 * root. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required child by id and passes them all to the private constructor. A caller uses
 * inflate or bind once, then reads the public final fields and passes getRoot as its content view.
 * The object holds only references fixed at construction and has no other state.
 */
package databinding;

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
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tournament_result: the views its screen looks up, bound by id. */
public final class FragmentTournamentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootResult;

  @NonNull
  public final RoundedImageView ivProfilePhoto;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final ApiViewStateConstraintLayout rvRoundList;

  private FragmentTournamentResultBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rootResult, @NonNull RoundedImageView ivProfilePhoto, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvEmail, @NonNull ApiViewStateConstraintLayout rvRoundList) {
    this.rootView = rootView;
    this.rootResult = rootResult;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.rvRoundList = rvRoundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it. Attaching waits
    // for the next step, because with attachToParent true LayoutInflater returns the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_tournament_result, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, and no view after it is searched.
    missingId: {
      id = R.id.rootResult;
      ApiViewStateConstraintLayout rootResult = ViewBindings.findChildViewById(rootView, id);
      if (rootResult == null) {
        break missingId;
      }
      id = R.id.ivProfilePhoto;
      RoundedImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }
      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      id = R.id.rvRoundList;
      ApiViewStateConstraintLayout rvRoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundList == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentTournamentResultBinding((LinearLayout) rootView, rootResult, ivProfilePhoto, tvName, tvEmail, rvRoundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
