/*
 * Holds the views of the game recruitment layout: a filter image and an
 * ApiViewStateConstraintLayout named rvRecruitmentProfiles, under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which looks both children up by id and builds the
 * binding only when each one exists.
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
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_game_recruitment: its views with an id, bound by id. */
public final class FragmentGameRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilterPost;

  @NonNull
  public final ApiViewStateConstraintLayout rvRecruitmentProfiles;

  private FragmentGameRecruitmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFilterPost, @NonNull ApiViewStateConstraintLayout rvRecruitmentProfiles) {
    this.rootView = rootView;
    this.ivFilterPost = ivFilterPost;
    this.rvRecruitmentProfiles = rvRecruitmentProfiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRecruitmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_recruitment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a failed lookup leaves id naming exactly the
      // view that was missing; ivFilterPost is checked before rvRecruitmentProfiles.
      id = R.id.ivFilterPost;
      AppCompatImageView ivFilterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPost == null) {
        break missingId;
      }
      id = R.id.rvRecruitmentProfiles;
      ApiViewStateConstraintLayout rvRecruitmentProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvRecruitmentProfiles == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentGameRecruitmentBinding((LinearLayout) rootView, ivFilterPost, rvRecruitmentProfiles);
    }
    // For a layout lacking rvRecruitmentProfiles, the message ends in id/rvRecruitmentProfiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
