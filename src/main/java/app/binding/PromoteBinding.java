/*
 * Binds the dialog_promote_post sheet: a promote button, a close image and a RecyclerView inside
 * an ApiViewStateConstraintLayout root. bind finds the three children by id and passes the root
 * twice. As a result, rootView and stateLayout always hold the same layout when built through
 * bind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/dialog_promote_post.xml: the views its screen looks up, bound by id. */
public final class PromoteBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPromote;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final RecyclerView recyclerPromote;

  /** The root again: the state layout that the sheet's calls show their state in. */
  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  /**
   * Public and unchecked: unlike bind, a direct caller can pass different views for rootView and
   * stateLayout.
   */
  public PromoteBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull MaterialButton btnPromote, @NonNull ShapeableImageView ivClose, @NonNull RecyclerView recyclerPromote, @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.btnPromote = btnPromote;
    this.ivClose = ivClose;
    this.recyclerPromote = recyclerPromote;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, since otherwise addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_promote_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked; stateLayout is not looked up, because it is the root cast again.
    // A missing recyclerPromote, for example, leaves id at R.id.recyclerPromote for the message.
    missingId: {
      id = R.id.btnPromote;
      MaterialButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerPromote;
      RecyclerView recyclerPromote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromote == null) {
        break missingId;
      }

      return new PromoteBinding((ApiViewStateConstraintLayout) rootView, btnPromote, ivClose, recyclerPromote, (ApiViewStateConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
