/*
 * Holds the views of the game list layout so a screen can reach them without its own lookups. A
 * binding is made either by bind on an existing view tree or by inflate, which builds the tree and
 * then calls bind. Either way, every required child must be present, or construction fails with
 * the resource name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_game_list: its views with an id, bound by id. */
public final class GameListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to ConstraintLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddGame;

  @NonNull
  public final ApiViewStateConstraintLayout rvGameList;

  public GameListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddGame, @NonNull ApiViewStateConstraintLayout rvGameList) {
    this.rootView = rootView;
    this.btnAddGame = btnAddGame;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The game list's state layout, under the name its observers read it by. */
  @NonNull
  public ApiViewStateConstraintLayout getViewState() {
    return rvGameList;
  }

  @NonNull
  public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without adding the root to it. Adding is done below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id first, so breaking out of this block leaves id naming the
    // view that was not found. The button is checked before the list, so if both are absent the
    // error names btnAddGame.
    missingId: {
      id = R.id.btnAddGame;
      Button btnAddGame = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGame == null) {
        break missingId;
      }
      id = R.id.rvGameList;
      ApiViewStateConstraintLayout rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }
      return new GameListBinding((ConstraintLayout) rootView, btnAddGame, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
