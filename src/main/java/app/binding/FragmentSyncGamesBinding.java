/*
 * Binds the sync-games layout, rooted in a LinearLayout, to a search field, a suggestion
 * RecyclerView, a NestedScrollView and the games RecyclerView. inflate builds the tree detached
 * and passes it to bind. bind finds the four children by id in order and builds the binding, or
 * throws naming the first one missing. The root is exposed only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the onboarding game page: the search field, its suggestions and the game grid.
 */
public final class FragmentSyncGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * A separate view from recyclerGamesList; the two RecyclerViews are told apart only by their
   * ids.
   */
  @NonNull
  public final RecyclerView rvGameSuggestionList;

  @NonNull
  public final NestedScrollView nsvSyncGameList;

  @NonNull
  public final RecyclerView recyclerGamesList;

  private FragmentSyncGamesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearch,
      @NonNull RecyclerView rvGameSuggestionList,
      @NonNull NestedScrollView nsvSyncGameList,
      @NonNull RecyclerView recyclerGamesList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.rvGameSuggestionList = rvGameSuggestionList;
    this.nsvSyncGameList = nsvSyncGameList;
    this.recyclerGamesList = recyclerGamesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root that bind casts; a true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_sync_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentSyncGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run edtSearch, rvGameSuggestionList, nsvSyncGameList, recyclerGamesList; id tracks
      // the current one, so if rvGameSuggestionList is missing the message ends in
      // id/rvGameSuggestionList and later views are not searched.
      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvGameSuggestionList;
      RecyclerView rvGameSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSuggestionList == null) {
        break missingId;
      }

      id = R.id.nsvSyncGameList;
      NestedScrollView nsvSyncGameList = ViewBindings.findChildViewById(rootView, id);
      if (nsvSyncGameList == null) {
        break missingId;
      }

      id = R.id.recyclerGamesList;
      RecyclerView recyclerGamesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGamesList == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another type throws ClassCastException rather than
      // the missing-view error.
      return new FragmentSyncGamesBinding((LinearLayout) rootView, edtSearch, rvGameSuggestionList, nsvSyncGameList, recyclerGamesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
