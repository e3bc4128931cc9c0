/*
 * Gives typed references to the root, ivMore and rvThreadList of the fragment_thread_details
 * layout. inflate builds the layout and passes its root to bind, which finds ivMore then
 * rvThreadList by id and throws naming the first id it cannot find.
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

/** Binding for layout/fragment_thread_details.xml: the views its screen looks up, bound by id. */
public final class FragmentThreadDetailsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Not found by id: bind passes the root view here too, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootThreadDetails;

  @NonNull
  public final RecyclerView rvThreadList;

  private FragmentThreadDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull AppCompatImageView ivMore,
      @NonNull ApiViewStateConstraintLayout rootThreadDetails, @NonNull RecyclerView rvThreadList) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rootThreadDetails = rootThreadDetails;
    this.rvThreadList = rvThreadList;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_thread_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If ivMore is missing, the block is left at once and rvThreadList is never looked up, so the
    // message always names the first gap.
    missingId: {
      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvThreadList;
      RecyclerView rvThreadList = ViewBindings.findChildViewById(rootView, id);
      if (rvThreadList == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once as rootThreadDetails; a root of another
      // type throws ClassCastException.
      return new FragmentThreadDetailsBinding((ApiViewStateConstraintLayout) rootView, ivMore, (ApiViewStateConstraintLayout) rootView, rvThreadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
