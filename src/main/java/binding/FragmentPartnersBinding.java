package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for res/layout/fragment_partners.xml, in the form the build tools generate. */
public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPartner;

  @NonNull
  public final ApiViewStateConstraintLayout rvPartners;

  private FragmentPartnersBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddPartner, @NonNull ApiViewStateConstraintLayout rvPartners) {
    this.rootView = rootView;
    this.btnAddPartner = btnAddPartner;
    this.rvPartners = rvPartners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddPartner;
      MaterialButton btnAddPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPartner == null) {
        break missingId;
      }

      id = R.id.rvPartners;
      ApiViewStateConstraintLayout rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      return new FragmentPartnersBinding((ConstraintLayout) rootView, btnAddPartner, rvPartners);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
