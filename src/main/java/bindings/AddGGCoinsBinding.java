/*
 * Binds the add-coins screen: inflate builds fragment_add_gg_coins and bind fetches four views by
 * id, throwing on the first one not found. The root, a ConstraintLayout, fills both rootView and
 * rootAddGGCoins. rvDonations is typed as ApiViewStateConstraintLayout, while the RecyclerView is
 * rvDonationsList, looked up separately after it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for res/layout/fragment_add_gg_coins.xml, in the form the build tools generate. */
public final class AddGGCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAddGGCoins;

  @NonNull
  public final TextInputEditText edtGGCoins;

  @NonNull
  public final AppCompatImageView ivAddGGCoins;

  /**
   * A container view, not a list; code that needs the RecyclerView must use rvDonationsList.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvDonations;

  @NonNull
  public final RecyclerView rvDonationsList;

  private AddGGCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootAddGGCoins, @NonNull TextInputEditText edtGGCoins, @NonNull AppCompatImageView ivAddGGCoins, @NonNull ApiViewStateConstraintLayout rvDonations, @NonNull RecyclerView rvDonationsList) {
    this.rootView = rootView;
    this.rootAddGGCoins = rootAddGGCoins;
    this.edtGGCoins = edtGGCoins;
    this.ivAddGGCoins = ivAddGGCoins;
    this.rvDonations = rvDonations;
    this.rvDonationsList = rvDonationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGGCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGGCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root that bind casts; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_add_gg_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGGCoinsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break leaves it on the missing view; if
    // rvDonations is absent, the message names R.id.rvDonations and rvDonationsList is never
    // looked up.
    int id;
    missingId: {
      id = R.id.edtGGCoins;
      TextInputEditText edtGGCoins = ViewBindings.findChildViewById(rootView, id);
      if (edtGGCoins == null) {
        break missingId;
      }

      id = R.id.ivAddGGCoins;
      AppCompatImageView ivAddGGCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGGCoins == null) {
        break missingId;
      }

      id = R.id.rvDonations;
      ApiViewStateConstraintLayout rvDonations = ViewBindings.findChildViewById(rootView, id);
      if (rvDonations == null) {
        break missingId;
      }

      id = R.id.rvDonationsList;
      RecyclerView rvDonationsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDonationsList == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and rootAddGGCoins return the same object; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new AddGGCoinsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, edtGGCoins, ivAddGGCoins, rvDonations, rvDonationsList);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
