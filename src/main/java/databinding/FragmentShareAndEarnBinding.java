/*
 * Wraps the inflated fragment_share_and_earn tree and keeps its root and two children as final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the tree
 * and passes it to bind, which finds each child by id or throws, naming the first id it could not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_share_and_earn, in the form the build tools generate. */
public final class FragmentShareAndEarnBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root it was given instead of
   * searching for it by id.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootShareAndEarn;

  @NonNull
  public final MaterialTextView tvShareAndEarn;

  @NonNull
  public final MaterialButton btnInvite;

  /**
   * The constructor is public, so code that already holds these views can build a binding directly
   * and skip bind's lookups and null checks.
   */
  public FragmentShareAndEarnBinding(@NonNull ApiViewStateConstraintLayout rootShareAndEarn, @NonNull MaterialTextView tvShareAndEarn, @NonNull MaterialButton btnInvite) {
    this.rootView = rootShareAndEarn;
    this.rootShareAndEarn = rootShareAndEarn;
    this.tvShareAndEarn = tvShareAndEarn;
    this.btnInvite = btnInvite;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. Attaching is left to
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAndEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if tvShareAndEarn is found and btnInvite is missing, the message names
      // btnInvite.
      id = R.id.tvShareAndEarn;
      MaterialTextView tvShareAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAndEarn == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      MaterialButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      return new FragmentShareAndEarnBinding((ApiViewStateConstraintLayout) rootView, tvShareAndEarn, btnInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
