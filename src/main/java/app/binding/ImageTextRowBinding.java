/*
 * Holds an image and a text view under a ConstraintLayout root, plus two further views that may be
 * null, all passed in with a type code; getRoot reaches the root through getRootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nullable, like secondView, so check it for null before use.
   */
  @Nullable
  public final View firstView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Nullable
  public final View secondView;

  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @Nullable View firstView,
      @NonNull ImageView imageView, @NonNull TextView textView, @Nullable View secondView,
      int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = firstView;
    this.imageView = imageView;
    this.textView = textView;
    this.secondView = secondView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns rootView on every branch, so the type value does not change which view comes back.
    switch (type) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (type) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
