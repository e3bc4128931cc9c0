/*
 * Holds the add-games screen's root, rvGames and the two buttons, btnAddGame and
 * btnAddGameDisable. bind needs all three children present before it creates a binding, and it
 * uses the root, cast, as both rootView and rootSyncGame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.fragment_add_games, in the form the build tools generate. */
public final class FragmentAddGamesBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootSyncGame;

  @NonNull
  public final ApiViewStateConstraintLayout rvGames;

  @NonNull
  public final MaterialButton btnAddGame;

  @NonNull
  public final MaterialButton btnAddGameDisable;

  /**
   * Stores its one root argument in both rootView and rootSyncGame, and does not check that the
   * other views sit under it.
   */
  public FragmentAddGamesBinding(@NonNull ApiViewStateConstraintLayout rootSyncGame, @NonNull ApiViewStateConstraintLayout rvGames, @NonNull MaterialButton btnAddGame, @NonNull MaterialButton btnAddGameDisable) {
    this.rootView = rootSyncGame;
    this.rootSyncGame = rootSyncGame;
    this.rvGames = rvGames;
    this.btnAddGame = btnAddGame;
    this.btnAddGameDisable = btnAddGameDisable;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, shapes the root's LayoutParams. The root is added to it only after
    // inflation, so the binding wraps the inflated layout, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvGames;
      ApiViewStateConstraintLayout rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.btnAddGame;
      MaterialButton btnAddGame = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGame == null) {
        break missingId;
      }

      // Both buttons are required, so a layout holding only btnAddGame fails here, with
      // btnAddGameDisable in the message.
      id = R.id.btnAddGameDisable;
      MaterialButton btnAddGameDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGameDisable == null) {
        break missingId;
      }

      return new FragmentAddGamesBinding((ApiViewStateConstraintLayout) rootView, rvGames, btnAddGame, btnAddGameDisable);
    }
    // Reached only by a break, with id naming the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
