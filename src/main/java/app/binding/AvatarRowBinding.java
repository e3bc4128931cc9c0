/*
 * Wraps either of two row layouts, each with an AvatarView and a name text, under one class. Each
 * constructor fixes type, and getRoot uses it to cast rootView back to that layout's root class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.chat.android.ui.avatar.AvatarView;

import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding implements ViewBinding {
  // Tells apart the two layouts that share this binding class: 0 has a LinearLayout root,
  // 1 a ConstraintLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView nameText;

  /**
   * Type 0 layout: an ImageButton goes into actionView and a LinearLayout into contentView.
   */
  public AvatarRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout contentView,
      @NonNull TextView nameText) {
    this.type = 0;
    this.rootView = rootView;
    this.actionView = actionView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (type) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Type 1 layout: the ImageView is stored in contentView and the second TextView in actionView,
   * so those two fields hold different widget kinds depending on type.
   */
  public AvatarRowBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView nameText, @NonNull ImageView imageView, @NonNull TextView secondText) {
    this.type = 1;
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.contentView = imageView;
    this.actionView = secondText;
  }
}
