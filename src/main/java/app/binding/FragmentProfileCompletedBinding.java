/*
 * Binds the profile-completed layout, a ConstraintLayout root, to its home button. inflate builds
 * the tree detached and hands it to bind, which finds btnHome by id and wraps both views. The
 * public constructor also lets callers pair a root and a button directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the profile-completed screen: its home button.
 */
public final class FragmentProfileCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  public FragmentProfileCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHome) {
    this.rootView = rootView;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; attaching afterwards requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentProfileCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnHome is the only required child, so the sole missing-view message ends in id/btnHome.
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentProfileCompletedBinding((ConstraintLayout) rootView, btnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
