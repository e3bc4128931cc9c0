/*
 * Binds the privacy and security layout, rooted in a ConstraintLayout, to its WebView with id
 * cmsDataView. inflate creates the tree detached and hands it to bind, which looks up that WebView
 * and builds the binding, or throws naming the id when the layout lacks it. The root is reachable
 * both through getRoot and as rootPrivacySecurity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.fragment_privacy_security, in the form the build tools generate. */
public final class FragmentPrivacySecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootPrivacySecurity;

  @NonNull
  public final WebView cmsDataView;

  @NonNull
  public final WebView webView;

  /**
   * Public, so a binding can also be built from views supplied outside bind; rootView and
   * rootPrivacySecurity are both set from the first argument.
   */
  public FragmentPrivacySecurityBinding(@NonNull ConstraintLayout rootPrivacySecurity, @NonNull WebView cmsDataView) {
    this.rootView = rootPrivacySecurity;
    this.rootPrivacySecurity = rootPrivacySecurity;
    this.cmsDataView = cmsDataView;
    this.webView = cmsDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent; inflation itself never attaches, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_privacy_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cmsDataView;
      WebView cmsDataView = ViewBindings.findChildViewById(rootView, id);
      if (cmsDataView == null) {
        break missingId;
      }

      return new FragmentPrivacySecurityBinding((ConstraintLayout) rootView, cmsDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
