/*
 * Inflates the fragment_networks layout and collects its edit icon, network list and empty-list
 * text into public final fields. The inflate overloads always delegate to bind, and bind returns a
 * binding only when all three views are found under the root. Otherwise it throws, naming the
 * first id it could not find. The root layout is stored once and exposed both through getRoot and
 * as rootNetworks.
 */
package binding;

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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_networks, in the form the build tools generate. */
public final class FragmentNetworksBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootNetworks;

  @NonNull
  public final AppCompatImageView ivEditNetwork;

  @NonNull
  public final RecyclerView rvNetworkList;

  @NonNull
  public final MaterialTextView tvNoNetworks;

  /**
   * Public, so code outside bind can build a binding from views it found itself. The one root
   * argument fills both rootView and rootNetworks.
   */
  public FragmentNetworksBinding(@NonNull ApiViewStateConstraintLayout rootNetworks, @NonNull AppCompatImageView ivEditNetwork, @NonNull RecyclerView rvNetworkList, @NonNull MaterialTextView tvNoNetworks) {
    this.rootView = rootNetworks;
    this.rootNetworks = rootNetworks;
    this.ivEditNetwork = ivEditNetwork;
    this.rvNetworkList = rvNetworkList;
    this.tvNoNetworks = tvNoNetworks;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The
    // conditional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one jumps to the throw with its id still in
    // id.
    missingId: {
      id = R.id.ivEditNetwork;
      AppCompatImageView ivEditNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNetwork == null) {
        break missingId;
      }

      id = R.id.rvNetworkList;
      RecyclerView rvNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkList == null) {
        break missingId;
      }

      id = R.id.tvNoNetworks;
      MaterialTextView tvNoNetworks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworks == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an ApiViewStateConstraintLayout.
      // Otherwise a ClassCastException is thrown here.
      return new FragmentNetworksBinding((ApiViewStateConstraintLayout) rootView, ivEditNetwork, rvNetworkList, tvNoNetworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
