/*
 * Wraps the trophies layout, whose root is a ConstraintLayout, in a holder exposing that root and
 * the single child contentLayout. inflate creates the view tree and forwards its root to bind.
 * bind finds contentLayout by id and builds the instance, and getRoot returns the root for use as
 * a content view.
 */
package databinding;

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

/** View binding for res/layout/fragment_trophies.xml, in the form the build tools generate. */
public final class FragmentTrophiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout contentLayout;

  private FragmentTrophiesBinding(@NonNull ConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrophiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrophiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than the parent,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_trophies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrophiesBinding bind(@NonNull View rootView) {
    int id;
    // If contentLayout is absent, the break skips construction and the exception below reports
    // that id's resource name.
    missingId: {
      id = R.id.contentLayout;
      ApiViewStateConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTrophiesBinding((ConstraintLayout) rootView, contentLayout);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
