/*
 * Binds a small layout with an ApiViewStateConstraintLayout root, a RecyclerView, an edit text and
 * an image. inflate creates the views and hands the root to bind. bind finds three ids in order
 * and either constructs the binding or throws a NullPointerException naming the first one it
 * lacks. The root is shared by getRoot() and rootComments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** Binding for layout/fragment_comments.xml: the views its screen looks up, bound by id. */
public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Same object as the root; bind supplies it without a lookup.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootComments;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivSend;

  /**
   * Private, so a binding exists only after bind has found all three child views.
   */
  private FragmentCommentsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootComments, @NonNull RecyclerView rvComments, @NonNull AppCompatEditText etComment, @NonNull AppCompatImageView ivSend) {
    this.rootView = rootView;
    this.rootComments = rootComments;
    this.rvComments = rvComments;
    this.etComment = etComment;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of three lookups. A miss here reports rvComments, whichever others are missing as
      // well.
      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root is cast once per field it fills; a root of another class throws
      // ClassCastException.
      return new FragmentCommentsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvComments, etComment, ivSend);
    }
    // Example: if etComment is missing, id holds R.id.etComment and ivSend is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
