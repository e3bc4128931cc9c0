/*
 * Binds the profile's posts tab: a text view for the activated folder, a switch, and two lists,
 * one of folders and one of posts, all below an ApiViewStateConstraintLayout root. The root
 * doubles as rootProfilePost, so only four views are looked up by id and the fifth field is the
 * cast root. Either inflate overload ends in bind, which never builds a binding with any view
 * absent and throws with the first absent id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.tab_profile_post, in the form the build tools generate. */
public final class TabProfilePostBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The same object as the root that getRoot returns, not a child found by id.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootProfilePost;

  @NonNull
  public final MaterialTextView tvActivatedFolder;

  /**
   * Both the field and the id it is found by are spelled seitchActivate. The id lookup follows the
   * layout's spelling, so the two must change together.
   */
  @NonNull
  public final SwitchCompat seitchActivate;

  @NonNull
  public final RecyclerView rvPostFolderList;

  @NonNull
  public final RecyclerView rvProfilePostList;

  /**
   * rootProfilePost fills both rootView and the public field. The other four arguments are stored
   * unchecked.
   */
  public TabProfilePostBinding(@NonNull ApiViewStateConstraintLayout rootProfilePost, @NonNull MaterialTextView tvActivatedFolder, @NonNull SwitchCompat seitchActivate, @NonNull RecyclerView rvPostFolderList, @NonNull RecyclerView rvProfilePostList) {
    this.rootView = rootProfilePost;
    this.rootProfilePost = rootProfilePost;
    this.tvActivatedFolder = tvActivatedFolder;
    this.seitchActivate = seitchActivate;
    this.rvPostFolderList = rvPostFolderList;
    this.rvProfilePostList = rvProfilePostList;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabProfilePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_profile_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabProfilePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with tvActivatedFolder. The first null stops the chain, so the later lists
      // are not searched.
      id = R.id.tvActivatedFolder;
      MaterialTextView tvActivatedFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedFolder == null) {
        break missingId;
      }

      id = R.id.seitchActivate;
      SwitchCompat seitchActivate = ViewBindings.findChildViewById(rootView, id);
      if (seitchActivate == null) {
        break missingId;
      }

      id = R.id.rvPostFolderList;
      RecyclerView rvPostFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rvPostFolderList == null) {
        break missingId;
      }

      id = R.id.rvProfilePostList;
      RecyclerView rvProfilePostList = ViewBindings.findChildViewById(rootView, id);
      if (rvProfilePostList == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast throws if the layout's root is not an
      // ApiViewStateConstraintLayout.
      return new TabProfilePostBinding((ApiViewStateConstraintLayout) rootView, tvActivatedFolder, seitchActivate, rvPostFolderList, rvProfilePostList);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
