/*
 * Gives typed references to the nine required views of the fragment_game_detail layout, whose root
 * must be an ApiViewStateConstraintLayout. The inflate overloads build the layout and hand its
 * root to bind. bind looks up each view by id in the order of the fields and builds the instance
 * only when all are found. The first lookup that fails ends the search, and bind throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.base.widget.ResizingViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_game_detail: its views with an id, bound by id. */
public final class GameDetailBinding implements ViewBinding {
  /**
   * The layout root, taken from the cast in bind; unlike some other bindings, no field here
   * repeats it under another name.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGame;

  /**
   * Typed AppCompatImageView here, so the view with id btnback in this layout must be of that
   * class.
   */
  @NonNull
  public final AppCompatImageView btnback;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvGameView;

  @NonNull
  public final MaterialButton btnFollowGame;

  @NonNull
  public final MaterialTextView tvViewAllTrendingHashtag;

  @NonNull
  public final RecyclerView recyclerHashtag;

  @NonNull
  public final TabLayout tabsGameOptions;

  /**
   * A ResizingViewPager, so bind requires the view with this id to be of that class; a view of an
   * unrelated class throws ClassCastException at its lookup rather than a NullPointerException.
   */
  @NonNull
  public final ResizingViewPager vpGameDetails;

  /**
   * Private: bind is the only caller, and it passes non-null views only.
   */
  private GameDetailBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull AppCompatImageView imgGame, @NonNull AppCompatImageView btnback, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvGameView, @NonNull MaterialButton btnFollowGame, @NonNull MaterialTextView tvViewAllTrendingHashtag, @NonNull RecyclerView recyclerHashtag, @NonNull TabLayout tabsGameOptions, @NonNull ResizingViewPager vpGameDetails) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.btnback = btnback;
    this.tvGameName = tvGameName;
    this.tvGameView = tvGameView;
    this.btnFollowGame = btnFollowGame;
    this.tvViewAllTrendingHashtag = tvViewAllTrendingHashtag;
    this.recyclerHashtag = recyclerHashtag;
    this.tabsGameOptions = tabsGameOptions;
    this.vpGameDetails = vpGameDetails;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
    // Attaching happens before bind, so if a view is missing, the root stays in parent while bind
    // throws; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tabsGameOptions is absent, the seven earlier ones pass,
    // id is R.id.tabsGameOptions, and vpGameDetails is never checked.
    missingId: {
      id = R.id.imgGame;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }
      id = R.id.btnback;
      AppCompatImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tvGameView;
      MaterialTextView tvGameView = ViewBindings.findChildViewById(rootView, id);
      if (tvGameView == null) {
        break missingId;
      }
      id = R.id.btnFollowGame;
      MaterialButton btnFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowGame == null) {
        break missingId;
      }
      id = R.id.tvViewAllTrendingHashtag;
      MaterialTextView tvViewAllTrendingHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTrendingHashtag == null) {
        break missingId;
      }
      id = R.id.recyclerHashtag;
      RecyclerView recyclerHashtag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHashtag == null) {
        break missingId;
      }
      id = R.id.tabsGameOptions;
      TabLayout tabsGameOptions = ViewBindings.findChildViewById(rootView, id);
      if (tabsGameOptions == null) {
        break missingId;
      }
      id = R.id.vpGameDetails;
      ResizingViewPager vpGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpGameDetails == null) {
        break missingId;
      }
      return new GameDetailBinding((ApiViewStateConstraintLayout) rootView, imgGame, btnback, tvGameName, tvGameView, btnFollowGame, tvViewAllTrendingHashtag, recyclerHashtag, tabsGameOptions, vpGameDetails);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
