/*
 * Inflates or wraps the explore layout and exposes its views as final fields: a search field, a
 * progress bar and five sections, each pairing a MaterialTextView with a RecyclerView. inflate
 * creates the view tree and passes it to bind, which looks up all twelve children by id, in the
 * order the fields are declared, before the private constructor runs. There is no root field
 * besides the private rootView, so the root is read through getRoot or getRootExplore, and both
 * return the same LinearLayout. If any child is missing, bind throws instead of returning a
 * partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_explore: the views its screen looks up, bound by id. */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * The only holder of the root; both getRoot and getRootExplore return it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an AppCompatEditText, so the layout's etSearch view must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final MaterialTextView tvViewAllTrendingHashtag;

  @NonNull
  public final RecyclerView recyclerTrandingHashtag;

  @NonNull
  public final MaterialTextView tvViewAllMostFollowed;

  @NonNull
  public final RecyclerView rvMostFollowed;

  @NonNull
  public final MaterialTextView tvViewAllMostSearched;

  @NonNull
  public final RecyclerView rvMostSearched;

  @NonNull
  public final MaterialTextView tvViewAllMostTrending;

  @NonNull
  public final RecyclerView rvMostTrending;

  @NonNull
  public final MaterialTextView tvViewAllOtherGame;

  @NonNull
  public final RecyclerView rvOtherGame;

  /**
   * Private; bind calls it only with twelve views it has found, passing them in the same order as
   * the fields.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSearch, @NonNull ProgressBar progressView, @NonNull MaterialTextView tvViewAllTrendingHashtag, @NonNull RecyclerView recyclerTrandingHashtag, @NonNull MaterialTextView tvViewAllMostFollowed, @NonNull RecyclerView rvMostFollowed, @NonNull MaterialTextView tvViewAllMostSearched, @NonNull RecyclerView rvMostSearched, @NonNull MaterialTextView tvViewAllMostTrending, @NonNull RecyclerView rvMostTrending, @NonNull MaterialTextView tvViewAllOtherGame, @NonNull RecyclerView rvOtherGame) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressView = progressView;
    this.tvViewAllTrendingHashtag = tvViewAllTrendingHashtag;
    this.recyclerTrandingHashtag = recyclerTrandingHashtag;
    this.tvViewAllMostFollowed = tvViewAllMostFollowed;
    this.rvMostFollowed = rvMostFollowed;
    this.tvViewAllMostSearched = tvViewAllMostSearched;
    this.rvMostSearched = rvMostSearched;
    this.tvViewAllMostTrending = tvViewAllMostTrending;
    this.rvMostTrending = rvMostTrending;
    this.tvViewAllOtherGame = tvViewAllOtherGame;
    this.rvOtherGame = rvOtherGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The screen's root, under the name its handlers read it by (rootExplore). */
  @NonNull
  public LinearLayout getRootExplore() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root; a non-null parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block with id set to the failing view, skipping
    // the rest; the first missing view in field order is the one reported.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.tvViewAllTrendingHashtag;
      MaterialTextView tvViewAllTrendingHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTrendingHashtag == null) {
        break missingId;
      }
      // The view with this id must be a RecyclerView; a view of another class fails on assignment
      // rather than being reported as missing.
      id = R.id.recyclerTrandingHashtag;
      RecyclerView recyclerTrandingHashtag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrandingHashtag == null) {
        break missingId;
      }
      id = R.id.tvViewAllMostFollowed;
      MaterialTextView tvViewAllMostFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMostFollowed == null) {
        break missingId;
      }
      id = R.id.rvMostFollowed;
      RecyclerView rvMostFollowed = ViewBindings.findChildViewById(rootView, id);
      if (rvMostFollowed == null) {
        break missingId;
      }
      id = R.id.tvViewAllMostSearched;
      MaterialTextView tvViewAllMostSearched = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMostSearched == null) {
        break missingId;
      }
      id = R.id.rvMostSearched;
      RecyclerView rvMostSearched = ViewBindings.findChildViewById(rootView, id);
      if (rvMostSearched == null) {
        break missingId;
      }
      id = R.id.tvViewAllMostTrending;
      MaterialTextView tvViewAllMostTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMostTrending == null) {
        break missingId;
      }
      id = R.id.rvMostTrending;
      RecyclerView rvMostTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvMostTrending == null) {
        break missingId;
      }
      id = R.id.tvViewAllOtherGame;
      MaterialTextView tvViewAllOtherGame = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllOtherGame == null) {
        break missingId;
      }
      id = R.id.rvOtherGame;
      RecyclerView rvOtherGame = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherGame == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new FragmentExploreBinding((LinearLayout) rootView, etSearch, progressView, tvViewAllTrendingHashtag, recyclerTrandingHashtag, tvViewAllMostFollowed, rvMostFollowed, tvViewAllMostSearched, rvMostSearched, tvViewAllMostTrending, rvMostTrending, tvViewAllOtherGame, rvOtherGame);
    }
    // Reached only after a break; getResourceName gives a name of the form package:id/entry, such
    // as one ending in id/rvOtherGame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
