/*
 * Gives typed, non-null references to the views of the fragment_tab_game_post layout, so callers
 * need no lookups of their own. Both inflate overloads build the layout and pass its root view to
 * bind. bind looks up each required view by id in a fixed order and calls the private constructor
 * only when every lookup succeeded. If a view is missing, bind stops at the first one and throws a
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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tab_game_post: its views with an id, bound by id. */
public final class FragmentTabGamePostBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root view here and to apiStateLayout, so both
   * fields point at one object.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Not searched for by id: bind reuses the root view, so the layout's root must be an
   * ApiViewStateConstraintLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ApiViewStateConstraintLayout apiStateLayout;

  @NonNull
  public final MaterialTextView tvSharePublished;

  @NonNull
  public final AppCompatImageView ivFilterPost;

  @NonNull
  public final MaterialTextView tvViewAllTrending;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final MaterialTextView tvViewAllMostLiked;

  @NonNull
  public final RecyclerView rvMostLiked;

  @NonNull
  public final MaterialTextView tvViewAllMostPromoted;

  @NonNull
  public final RecyclerView rvMostPromoted;

  @NonNull
  public final MaterialTextView tvViewAllOtherPost;

  @NonNull
  public final RecyclerView rvOtherPost;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view, which is what backs the NonNull marks on the fields.
   */
  private FragmentTabGamePostBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout apiStateLayout, @NonNull MaterialTextView tvSharePublished, @NonNull AppCompatImageView ivFilterPost, @NonNull MaterialTextView tvViewAllTrending, @NonNull RecyclerView rvTrending, @NonNull MaterialTextView tvViewAllMostLiked, @NonNull RecyclerView rvMostLiked, @NonNull MaterialTextView tvViewAllMostPromoted, @NonNull RecyclerView rvMostPromoted, @NonNull MaterialTextView tvViewAllOtherPost, @NonNull RecyclerView rvOtherPost) {
    this.rootView = rootView;
    this.apiStateLayout = apiStateLayout;
    this.tvSharePublished = tvSharePublished;
    this.ivFilterPost = ivFilterPost;
    this.tvViewAllTrending = tvViewAllTrending;
    this.rvTrending = rvTrending;
    this.tvViewAllMostLiked = tvViewAllMostLiked;
    this.rvMostLiked = rvMostLiked;
    this.tvViewAllMostPromoted = tvViewAllMostPromoted;
    this.rvMostPromoted = rvMostPromoted;
    this.tvViewAllOtherPost = tvViewAllOtherPost;
    this.rvOtherPost = rvOtherPost;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabGamePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabGamePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because
    // LayoutInflater.inflate returns the parent instead of the layout root when it attaches; the
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_tab_game_post, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabGamePostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed;
    // for example, if rvTrending is absent, the first four lookups pass, id is R.id.rvTrending and
    // the message names that resource.
    int id;
    missingId: {
      id = R.id.tvSharePublished;
      MaterialTextView tvSharePublished = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePublished == null) {
        break missingId;
      }
      id = R.id.ivFilterPost;
      AppCompatImageView ivFilterPost = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPost == null) {
        break missingId;
      }
      id = R.id.tvViewAllTrending;
      MaterialTextView tvViewAllTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTrending == null) {
        break missingId;
      }
      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }
      id = R.id.tvViewAllMostLiked;
      MaterialTextView tvViewAllMostLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMostLiked == null) {
        break missingId;
      }
      id = R.id.rvMostLiked;
      RecyclerView rvMostLiked = ViewBindings.findChildViewById(rootView, id);
      if (rvMostLiked == null) {
        break missingId;
      }
      id = R.id.tvViewAllMostPromoted;
      MaterialTextView tvViewAllMostPromoted = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMostPromoted == null) {
        break missingId;
      }
      id = R.id.rvMostPromoted;
      RecyclerView rvMostPromoted = ViewBindings.findChildViewById(rootView, id);
      if (rvMostPromoted == null) {
        break missingId;
      }
      id = R.id.tvViewAllOtherPost;
      MaterialTextView tvViewAllOtherPost = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllOtherPost == null) {
        break missingId;
      }
      id = R.id.rvOtherPost;
      RecyclerView rvOtherPost = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherPost == null) {
        break missingId;
      }
      return new FragmentTabGamePostBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, tvSharePublished, ivFilterPost, tvViewAllTrending, rvTrending, tvViewAllMostLiked, rvMostLiked, tvViewAllMostPromoted, rvMostPromoted, tvViewAllOtherPost, rvOtherPost);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
