/*
 * Binds card layouts holding an image, a title view and a text view. bind checks the three
 * children in order and wraps a card root, other type values come only through the constructor,
 * and getRoot casts the root according to type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

public final class CardTextBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a MaterialCardView root,
  // any other value a LinearLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Declared as View, yet getFirstView casts it to AppCompatTextView. bind always stores one, but
   * a constructor caller passing another kind of View makes that call throw ClassCastException.
   */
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
    switch (type) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /** The title text: the container view of a recruitment profile card. */
  @NonNull
  public AppCompatTextView getFirstView() {
    return (AppCompatTextView) containerView;
  }

  /** Binds a game's recruitment profile card (R.layout.list_item_game_recruitment_profile, type 0). */
  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception after the chain names the first child not found.
    // With imageView and containerView present but textView absent, it reports the textView
    // resource.
    int id = R.id.imageView;
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.containerView;
      AppCompatTextView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView != null) {
        id = R.id.textView;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          return new CardTextBinding((MaterialCardView) rootView, imageView, containerView, textView, 0);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
