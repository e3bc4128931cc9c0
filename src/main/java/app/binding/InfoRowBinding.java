/*
 * Holds a row of an image, two text views and a separator view under a ConstraintLayout root, all
 * passed to the constructor with a type code; getRoot goes through getRootLayout to return the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View separatorView;

  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull View separatorView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.separatorView = separatorView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Every case returns rootView, so the result is the same for any type.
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
    // Both branches delegate to getRootLayout, so getRoot and getRootLayout always return the same
    // view.
    switch (type) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
