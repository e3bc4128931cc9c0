package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by layouts whose roots differ; type chooses the class the root is cast to.
 */
public final class CardTextBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a MaterialCardView root,
  // any other value a LinearLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View containerView;

  @NonNull
  public final AppCompatTextView textView;

  public CardTextBinding(@NonNull ViewGroup rootView, @NonNull AppCompatImageView imageView,
      @NonNull View containerView, @NonNull AppCompatTextView textView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerView = containerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Type 0 expects a MaterialCardView and any other value a LinearLayout; a mismatch throws
    // ClassCastException.
    switch (type) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
