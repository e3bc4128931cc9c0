/*
 * Gives typed references to etSearch, tvForumStatistics and rvForums in the fragment_game_forums
 * layout, whose root must be a LinearLayout. inflate builds the layout and passes its root to
 * bind, which finds the three views by id in that order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_game_forums: its views with an id, bound by id. */
public final class GameForumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final MaterialTextView tvForumStatistics;

  /**
   * Typed ApiViewStateConstraintLayout and found by id below the root, unlike the bindings where a
   * view of this type is the root itself.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvForums;

  private GameForumsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSearch, @NonNull MaterialTextView tvForumStatistics, @NonNull ApiViewStateConstraintLayout rvForums) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvForumStatistics = tvForumStatistics;
    this.rvForums = rvForums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameForumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameForumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_game_forums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameForumsBinding bind(@NonNull View rootView) {
    int id;
    // If etSearch is found but tvForumStatistics is not, id is R.id.tvForumStatistics when the
    // block is left, and rvForums is never looked up.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.tvForumStatistics;
      MaterialTextView tvForumStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvForumStatistics == null) {
        break missingId;
      }
      id = R.id.rvForums;
      ApiViewStateConstraintLayout rvForums = ViewBindings.findChildViewById(rootView, id);
      if (rvForums == null) {
        break missingId;
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GameForumsBinding((LinearLayout) rootView, etSearch, tvForumStatistics, rvForums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
