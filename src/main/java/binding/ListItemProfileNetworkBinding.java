/*
 * Inflates the list_item_profile_network row and binds its network icon and name text into public
 * final fields. bind finds both children under the row root and builds the binding, or throws
 * naming the first missing id. The overload that takes a parent lets a list build each row with
 * the list's layout params before bind runs.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_profile_network, in the form the build tools generate. */
public final class ListItemProfileNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNetwork;

  @NonNull
  public final MaterialTextView tvNetworkName;

  /**
   * Public, so a binding can be built from views found elsewhere. bind passes the cast row root
   * here.
   */
  public ListItemProfileNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivNetwork, @NonNull MaterialTextView tvNetworkName) {
    this.rootView = rootView;
    this.ivNetwork = ivNetwork;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, typically the list itself, shapes the row's layout params. The row is attached
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_profile_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups share one throw. The icon is checked first, so if both are missing the message
    // names ivNetwork.
    missingId: {
      id = R.id.ivNetwork;
      AppCompatImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      MaterialTextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ListItemProfileNetworkBinding((ConstraintLayout) rootView, ivNetwork, tvNetworkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
