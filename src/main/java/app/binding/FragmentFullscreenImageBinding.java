/*
 * Turns the fullscreen-image layout into an object holding its root FrameLayout and its one image
 * view, so a screen reads typed fields instead of searching the tree each time. Both inflate
 * overloads build the views and hand the root to bind. bind can also wrap a tree inflated
 * elsewhere, and either path yields a binding only when ivFullscreen is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** Binding for layout/fragment_fullscreen_image.xml: the views its screen looks up, bound by id. */
public final class FragmentFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  private FragmentFullscreenImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivFullscreen) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned View as the layout's own root, which bind casts;
    // parent only lends layout params, and attaching is done separately just after.
    View root = inflater.inflate(R.layout.fragment_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFullscreen;
      AppCompatImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      return new FragmentFullscreenImageBinding((FrameLayout) rootView, ivFullscreen);
    }
    // Reached only through the break above, so id still holds R.id.ivFullscreen and the message
    // ends in id/ivFullscreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
