/*
 * Binds activity_welcome, whose root is a LinearLayout, to four views: a logout image, a nested
 * LinearLayout, and two text views. The constructor is private, so bind, called directly or
 * through either inflate overload, is the only way to get an instance. Every instance therefore
 * has all four views. The lookups run in a fixed order and stop at the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the pre-launch welcome screen: the log-out button, the state layout, the registered-user count and the time left to the launch.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final LinearLayout viewStateLayout;

  @NonNull
  public final AppCompatTextView tvRegUsers;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  private WelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLogout,
      @NonNull LinearLayout viewStateLayout,
      @NonNull AppCompatTextView tvRegUsers,
      @NonNull AppCompatTextView tvTimeLeft) {
    this.rootView = rootView;
    this.ivLogout = ivLogout;
    this.viewStateLayout = viewStateLayout;
    this.tvRegUsers = tvRegUsers;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the LinearLayout root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent only shapes the root's
    // layout params, and the add is done by hand just below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and leads to the throw. Finishing it
    // returns the binding.
    missingId: {
      id = R.id.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.viewStateLayout;
      LinearLayout viewStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStateLayout == null) {
        break missingId;
      }

      id = R.id.tvRegUsers;
      AppCompatTextView tvRegUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvRegUsers == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The nested viewStateLayout is a separate
      // view found by id.
      return new WelcomeBinding((LinearLayout) rootView, ivLogout, viewStateLayout, tvRegUsers, tvTimeLeft);
    }
    // id holds the first id that failed, in the order ivLogout, viewStateLayout, tvRegUsers,
    // tvTimeLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
