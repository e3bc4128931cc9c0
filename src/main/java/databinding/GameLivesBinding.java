/*
 * Gives typed access to four views of R.layout.fragment_game_lives under a LinearLayout root: two
 * MaterialTextViews, an AppCompatImageView and an ApiViewStateConstraintLayout. Both inflate
 * overloads end in the three-argument one, which inflates the layout and calls bind. bind looks up
 * each child by id and stops at the first one missing; otherwise it builds the immutable holder.
 * The class name and the layout name differ, so the layout is found through the inflate call
 * rather than by matching names.
 */
package databinding;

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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_game_lives: its views with an id, bound by id. */
public final class GameLivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvPost;

  @NonNull
  public final MaterialTextView tvSharePublished;

  @NonNull
  public final AppCompatImageView ivFilterPost;

  @NonNull
  public final ApiViewStateConstraintLayout rvBroadcast;

  private GameLivesBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvPost, @NonNull MaterialTextView tvSharePublished, @NonNull AppCompatImageView ivFilterPost, @NonNull ApiViewStateConstraintLayout rvBroadcast) {
    this.rootView = rootView;
    this.tvPost = tvPost;
    this.tvSharePublished = tvSharePublished;
    this.ivFilterPost = ivFilterPost;
    this.rvBroadcast = rvBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here, so the returned view is the layout root. The parent
    // argument only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_game_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLivesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: tvPost, tvSharePublished, ivFilterPost, rvBroadcast. If, say,
    // tvPost and rvBroadcast were both absent, the error would name tvPost.
    missingId: {
      id = R.id.tvPost;
      MaterialTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }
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
      id = R.id.rvBroadcast;
      ApiViewStateConstraintLayout rvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcast == null) {
        break missingId;
      }
      // Reached only when all four views were found.
      return new GameLivesBinding((LinearLayout) rootView, tvPost, tvSharePublished, ivFilterPost, rvBroadcast);
    }
    // getResourceName turns the numeric id into its package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
