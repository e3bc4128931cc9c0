/*
 * Inflates the fragment_partners layout and binds its add-partner button, with the root layout
 * exposed as rvPartners. There is only one child lookup, so bind checks it inline and throws at
 * once if it is absent, rather than using a labeled block. As with the other bindings, both
 * inflate overloads route through bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/**
 * View binding for res/layout/fragment_partners.xml, in the form the build tools generate; the
 * root is itself the partners list's state layout (rvPartners).
 */
public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final Button btnAddPartner;

  @NonNull
  public final ApiViewStateConstraintLayout rvPartners;

  /**
   * The constructor takes rootView and rvPartners separately, but bind always passes the same cast
   * root for both.
   */
  public FragmentPartnersBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull Button btnAddPartner, @NonNull ApiViewStateConstraintLayout rvPartners) {
    this.rootView = rootView;
    this.btnAddPartner = btnAddPartner;
    this.rvPartners = rvPartners;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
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
    // The single required child. Its absence throws a NullPointerException that names the resource
    // id.
    int id = R.id.btnAddPartner;
    Button btnAddPartner = ViewBindings.findChildViewById(rootView, id);
    if (btnAddPartner == null) {
      String missingIdName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
    // The root is cast twice to fill both parameters. A root of a different class fails with
    // ClassCastException.
    return new FragmentPartnersBinding((ApiViewStateConstraintLayout) rootView, btnAddPartner, (ApiViewStateConstraintLayout) rootView);
  }
}
