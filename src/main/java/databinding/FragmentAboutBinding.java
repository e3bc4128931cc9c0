/*
 * Gives the about screen typed handles on its root, the edit icon, tvAbout,
 * tvViewAllFollowedGames, the add-game button and rvFollowedGames. inflate builds fragment_about,
 * and bind fetches the five children one after another. Any absent child aborts the bind with the
 * name of the first missing id, and the root is cast rather than found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_about, in the form the build tools generate. */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootAbout;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvViewAllFollowedGames;

  @NonNull
  public final MaterialButton btnAddGame;

  /**
   * Declared and looked up as ApiViewStateConstraintLayout, so the view with this id must be of
   * that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvFollowedGames;

  /**
   * Public, and its single root argument fills both rootView and rootAbout, so getRoot and
   * rootAbout always return the same view.
   */
  public FragmentAboutBinding(@NonNull ApiViewStateConstraintLayout rootAbout, @NonNull AppCompatImageView ivEdit, @NonNull MaterialTextView tvAbout, @NonNull MaterialTextView tvViewAllFollowedGames, @NonNull MaterialButton btnAddGame, @NonNull ApiViewStateConstraintLayout rvFollowedGames) {
    this.rootView = rootAbout;
    this.rootAbout = rootAbout;
    this.ivEdit = ivEdit;
    this.tvAbout = tvAbout;
    this.tvViewAllFollowedGames = tvViewAllFollowedGames;
    this.btnAddGame = btnAddGame;
    this.rvFollowedGames = rvFollowedGames;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent; the view built here
    // is always what bind receives.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so on a break it still names the view that failed: with
      // tvAbout and btnAddGame missing, the error names tvAbout.
      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvViewAllFollowedGames;
      MaterialTextView tvViewAllFollowedGames = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllFollowedGames == null) {
        break missingId;
      }

      id = R.id.btnAddGame;
      MaterialButton btnAddGame = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGame == null) {
        break missingId;
      }

      id = R.id.rvFollowedGames;
      ApiViewStateConstraintLayout rvFollowedGames = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowedGames == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ApiViewStateConstraintLayout) rootView, ivEdit, tvAbout, tvViewAllFollowedGames, btnAddGame, rvFollowedGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
