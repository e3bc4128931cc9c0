/*
 * Binds R.layout.dialog_emoji_detail, whose root is a ConstraintLayout. inflate builds the tree,
 * then bind looks up ivEmojiMain and then btnClose by id and passes them to the private
 * constructor. The two image views are kept in final fields, and no other state is held. A missing
 * id raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.dialog_emoji_detail: the views its screen looks up, bound by id. */
public final class DialogEmojiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmojiMain;

  @NonNull
  public final ImageView btnClose;

  private DialogEmojiDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmojiMain, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.ivEmojiMain = ivEmojiMain;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so the returned root is the layout's own root, not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_emoji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiDetailBinding bind(@NonNull View rootView) {
    int id;
    // If ivEmojiMain is missing, btnClose is never looked up and id stays R.id.ivEmojiMain for the
    // message below.
    missingId: {
      id = R.id.ivEmojiMain;
      ImageView ivEmojiMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiMain == null) {
        break missingId;
      }
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogEmojiDetailBinding((ConstraintLayout) rootView, ivEmojiMain, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
