/*
 * Inflates the fragment_share_post layout and binds its image list plus the previous, next and
 * share buttons into public final fields. bind checks the four children in order and returns a
 * binding only when all exist. Otherwise it throws, naming the first absent id. The root
 * ConstraintLayout is not looked up but cast and stored twice, as rootView and rootSharePost, so
 * both always point to the same layout. The inflate overloads differ only in whether a parent is
 * involved, and both finish in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** Binding for layout/fragment_share_post.xml: the frames of a new post to share, one at a time. */
public final class FragmentSharePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootSharePost;

  @NonNull
  public final RecyclerView rvPostImageShare;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Private, so bind is the only way to build one, and it passes the same root for the first two
   * arguments.
   */
  private FragmentSharePostBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootSharePost, @NonNull RecyclerView rvPostImageShare, @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.rootSharePost = rootSharePost;
    this.rvPostImageShare = rvPostImageShare;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToParent as false to the inflater even when the caller asked to attach, then
    // adds the view manually. This keeps the parent's layout params while still returning the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_share_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePostBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id set to that child's id. For example, a
    // missing btnNext breaks out after rvPostImageShare and btnPrevious were found.
    missingId: {
      id = R.id.rvPostImageShare;
      RecyclerView rvPostImageShare = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImageShare == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Both root arguments come from a cast of the same view. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentSharePostBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rvPostImageShare, btnPrevious, btnNext, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
