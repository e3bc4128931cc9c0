/*
 * Binds one row of the promote-coins list: a check box and two text views inside a
 * ConstraintLayout root. inflate creates the row from its layout and passes it to bind. bind looks
 * up each child by id in a fixed order and throws on the first one missing. The root is exposed
 * twice, through getRoot and as layout, and both are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.row_promote_coins_list: the views its screen looks up, bound by id. */
public final class RowPromoteCoinsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Held as a CheckBox; bind assigns the lookup result to that type, so a view with this id of
   * another type throws ClassCastException there.
   */
  @NonNull
  public final CheckBox firstView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondView;

  private RowPromoteCoinsListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull CheckBox firstView, @NonNull TextView textView, @NonNull TextView secondView) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstView = firstView;
    this.textView = textView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoteCoinsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoteCoinsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the row root for bind; when attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_promote_coins_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoteCoinsListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if firstView is found but textView is not, id still holds R.id.textView at the
    // break, so the message names textView.
    missingId: {
      id = R.id.firstView;
      CheckBox firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.secondView;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }
      // rootView is passed twice, filling both the private root and the public layout field with
      // the one cast object.
      return new RowPromoteCoinsListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, firstView, textView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
