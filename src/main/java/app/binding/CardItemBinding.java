package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by card-item layouts whose roots differ; type decides how getRoot casts the root.
 */
public final class CardItemBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a MaterialCardView root,
  // any other value a ConstraintLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View secondView;

  public CardItemBinding(@NonNull ViewGroup rootView,
      @NonNull AppCompatImageView imageView, @NonNull View firstView,
      @NonNull TextView textView, @NonNull View secondView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstView = firstView;
    this.textView = textView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Type 0 expects a MaterialCardView root and any other type a ConstraintLayout; a mismatch
    // throws ClassCastException.
    switch (type) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
