/*
 * Binds card layouts made of an image and three text views. bind looks each child up by id in a
 * fixed order and wraps a card root, while the constructor accepts any root with an explicit type
 * that getRoot later uses to cast it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

public final class CardItemBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a MaterialCardView root,
  // any other value a ConstraintLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondView;

  /**
   * type has to match the root passed in, because getRoot casts by it: type 0 with a
   * ConstraintLayout root makes getRoot throw ClassCastException.
   */
  public CardItemBinding(@NonNull ViewGroup rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView firstView,
      @NonNull TextView textView, @NonNull TextView secondView, int type) {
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
    switch (type) {
      case 0:
        return (MaterialCardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /** Binds a game's forum card (R.layout.list_item_game_forum, type 0). */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a view is missing it still holds that view's id. For
    // example, if imageView is found but firstView is not, the message names the firstView
    // resource.
    int id = R.id.imageView;
    // ViewBindings.findChildViewById searches only the root's children, not the root itself.
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.firstView;
      TextView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView != null) {
        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          id = R.id.secondView;
          TextView secondView = ViewBindings.findChildViewById(rootView, id);
          if (secondView != null) {
            return new CardItemBinding((MaterialCardView) rootView, imageView, firstView, textView, secondView, 0);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
