/*
 * Binds the folder details screen. The root of fragment_folder_details is itself the state layout,
 * and two RecyclerViews are found beneath it by id. inflate(inflater, parent) inflates without
 * attaching, looks up rvEditPostList and then rvPostList, and throws NullPointerException naming
 * the first id it cannot find. The three-argument overload adds optional attaching on top. Each
 * view is also exposed under a second field name, and each pair points at the same object.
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

public final class FolderDetailsBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  @NonNull
  public final RecyclerView editPostList;

  @NonNull
  public final RecyclerView postList;

  /** The screens read the views under their ids' names as well. */
  @NonNull
  public final ApiViewStateConstraintLayout rootFolderDetail;

  @NonNull
  public final RecyclerView rvEditPostList;

  @NonNull
  public final RecyclerView rvPostList;

  public FolderDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout, @NonNull RecyclerView editPostList,
      @NonNull RecyclerView postList) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.editPostList = editPostList;
    this.postList = postList;
    // When built by inflate, rootView, stateLayout and rootFolderDetail are all the same object,
    // because inflate passes the root for both layout arguments.
    this.rootFolderDetail = rootView;
    this.rvEditPostList = editPostList;
    this.rvPostList = postList;
  }

  @NonNull
  public static FolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false so the returned view is the layout's own root and not parent.
    // Attaching is left to the three-argument overload.
    View rootView = inflater.inflate(R.layout.fragment_folder_details, parent, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast assumes the layout's top element is an ApiViewStateConstraintLayout. Any other
      // type throws ClassCastException before either id is checked.
      ApiViewStateConstraintLayout stateLayout = (ApiViewStateConstraintLayout) rootView;

      id = R.id.rvEditPostList;
      RecyclerView editPostList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPostList == null) {
        break missingId;
      }

      id = R.id.rvPostList;
      RecyclerView postList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      return new FolderDetailsBinding(stateLayout, stateLayout, editPostList, postList);
    }
    // id still holds the lookup that failed. For example, it is rvPostList when rvEditPostList was
    // found but rvPostList was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // binding succeeds.
    FolderDetailsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
