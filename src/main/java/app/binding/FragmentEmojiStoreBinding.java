/*
 * Binds a store layout with an ApiViewStateConstraintLayout root, three text views and two
 * RecyclerViews. inflate creates the views and bind finds five ids in order, throwing a
 * NullPointerException that names the first missing one. The root is reachable as getRoot(),
 * rootEmojiStore and contentView, which are the same object. The alias EmojiStoreBinding names
 * this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_emoji_store: the views its screen looks up, bound by id. */
public final class FragmentEmojiStoreBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Passed the root by bind, not looked up, so it equals getRoot() and contentView.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootEmojiStore;

  @NonNull
  public final TextView tvViewAllPopularEmoji;

  @NonNull
  public final RecyclerView rvPopularEmoji;

  @NonNull
  public final TextView tvTrending;

  @NonNull
  public final TextView tvViewAllTrendingEmoji;

  @NonNull
  public final RecyclerView rvTrendingEmoji;

  /** The same view as rootEmojiStore, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout contentView;

  /**
   * Private: only bind constructs this, after confirming all five child views.
   */
  private FragmentEmojiStoreBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootEmojiStore, @NonNull TextView tvViewAllPopularEmoji, @NonNull RecyclerView rvPopularEmoji, @NonNull TextView tvTrending, @NonNull TextView tvViewAllTrendingEmoji, @NonNull RecyclerView rvTrendingEmoji) {
    this.rootView = rootView;
    this.rootEmojiStore = rootEmojiStore;
    this.tvViewAllPopularEmoji = tvViewAllPopularEmoji;
    this.rvPopularEmoji = rvPopularEmoji;
    this.tvTrending = tvTrending;
    this.tvViewAllTrendingEmoji = tvViewAllTrendingEmoji;
    this.rvTrendingEmoji = rvTrendingEmoji;
    // Taken from rootView rather than rootEmojiStore. bind passes the same object for both, so the
    // three fields agree.
    this.contentView = rootView;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent only supplies LayoutParams unless attachToParent asks for addView,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_emoji_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of five lookups. Each assignment casts the generic result, so a wrong widget type
      // throws ClassCastException instead of reporting a missing id.
      id = R.id.tvViewAllPopularEmoji;
      TextView tvViewAllPopularEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllPopularEmoji == null) {
        break missingId;
      }
      id = R.id.rvPopularEmoji;
      RecyclerView rvPopularEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularEmoji == null) {
        break missingId;
      }
      id = R.id.tvTrending;
      TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }
      id = R.id.tvViewAllTrendingEmoji;
      TextView tvViewAllTrendingEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTrendingEmoji == null) {
        break missingId;
      }
      id = R.id.rvTrendingEmoji;
      RecyclerView rvTrendingEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingEmoji == null) {
        break missingId;
      }
      // Constructed only after every lookup succeeds. A root that is not an
      // ApiViewStateConstraintLayout fails this cast.
      return new FragmentEmojiStoreBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, tvViewAllPopularEmoji, rvPopularEmoji, tvTrending, tvViewAllTrendingEmoji, rvTrendingEmoji);
    }
    // Example: if rvPopularEmoji is missing, id is R.id.rvPopularEmoji when the break happens, and
    // the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
