/*
 * Binds a layout whose root is an ApiViewStateConstraintLayout holding one RecyclerView found by
 * id. bind looks up only rvEmojiGrid and fails with a NullPointerException naming it when it is
 * absent. The root object is then exposed under four names: getRoot(), rvEmojiList,
 * rootEmojiMainList and stateLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_emoji_list: the views its screen looks up, bound by id. */
public final class FragmentEmojiListBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Holds the root view itself, typed ApiViewStateConstraintLayout. bind never looks it up by id.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvEmojiList;

  @NonNull
  public final RecyclerView rvEmojiGrid;

  /** The same view as rvEmojiList, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout rootEmojiMainList;

  /** The same view as rvEmojiList, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  /**
   * The last two fields are set from rootView, not from rvEmojiList. bind passes the same object
   * for both, so all three match.
   */
  private FragmentEmojiListBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rvEmojiList, @NonNull RecyclerView rvEmojiGrid) {
    this.rootView = rootView;
    this.rvEmojiList = rvEmojiList;
    this.rvEmojiGrid = rvEmojiGrid;
    this.rootEmojiMainList = rootView;
    this.stateLayout = rootView;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked. A layout without it can never produce a binding.
      id = R.id.rvEmojiGrid;
      RecyclerView rvEmojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiGrid == null) {
        break missingId;
      }
      // The root is cast twice to the same type; a root of another class throws
      // ClassCastException.
      return new FragmentEmojiListBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvEmojiGrid);
    }
    // Only R.id.rvEmojiGrid can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
