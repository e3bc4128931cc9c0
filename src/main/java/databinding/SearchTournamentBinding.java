/*
 * Binds the search field, the clear and filter icons and the tournament container of
 * fragment_search_tournament to typed fields. The inflate overloads build the tree and pass its
 * root to bind. bind looks each child up by id and returns a binding only when all four exist;
 * otherwise it throws, naming the first missing id. The root is cast to LinearLayout, so the
 * layout's root must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_search_tournament: the views its screen looks up, bound by id. */
public final class SearchTournamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchTournament;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivTournamentFilter;

  @NonNull
  public final ApiViewStateConstraintLayout rvTournament;

  private SearchTournamentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edtSearchTournament, @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivTournamentFilter, @NonNull ApiViewStateConstraintLayout rvTournament) {
    this.rootView = rootView;
    this.edtSearchTournament = edtSearchTournament;
    this.ivClear = ivClear;
    this.ivTournamentFilter = ivTournamentFilter;
    this.rvTournament = rvTournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent;
    // attaching, when asked, happens next.
    View root = inflater.inflate(R.layout.fragment_search_tournament, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTournamentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.edtSearchTournament;
      AppCompatEditText edtSearchTournament = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTournament == null) {
        break missingId;
      }
      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }
      id = R.id.ivTournamentFilter;
      AppCompatImageView ivTournamentFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentFilter == null) {
        break missingId;
      }
      id = R.id.rvTournament;
      // findChildViewById is generic, so the view under this id is cast to
      // ApiViewStateConstraintLayout at this assignment.
      ApiViewStateConstraintLayout rvTournament = ViewBindings.findChildViewById(rootView, id);
      if (rvTournament == null) {
        break missingId;
      }
      return new SearchTournamentBinding((LinearLayout) rootView, edtSearchTournament, ivClear, ivTournamentFilter, rvTournament);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
