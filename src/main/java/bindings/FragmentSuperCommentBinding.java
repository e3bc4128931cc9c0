/*
 * Binds the super-comment screen: inflate builds fragment_super_comment and bind fetches the close
 * icon, the option list and the cancel and save buttons by id, in that order. The first one not
 * found stops binding with a NullPointerException carrying its resource name, and the root must be
 * a ConstraintLayout for the final cast.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.fragment_super_comment: the views its screen looks up, bound by id. */
public final class FragmentSuperCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerCommentOption;

  @NonNull
  public final MaterialButton btnCancelColor;

  @NonNull
  public final MaterialButton btnSaveColor;

  private FragmentSuperCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerCommentOption, @NonNull MaterialButton btnCancelColor, @NonNull MaterialButton btnSaveColor) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerCommentOption = recyclerCommentOption;
    this.btnCancelColor = btnCancelColor;
    this.btnSaveColor = btnSaveColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout root bind expects; attaching is then done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_super_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperCommentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if btnSaveColor alone is absent, the three lookups before it
    // pass and the message ends with the resource name of R.id.btnSaveColor.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.recyclerCommentOption;
      RecyclerView recyclerCommentOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentOption == null) {
        break missingId;
      }
      id = R.id.btnCancelColor;
      MaterialButton btnCancelColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelColor == null) {
        break missingId;
      }
      id = R.id.btnSaveColor;
      MaterialButton btnSaveColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveColor == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentSuperCommentBinding((ConstraintLayout) rootView, ivClose, recyclerCommentOption, btnCancelColor, btnSaveColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
