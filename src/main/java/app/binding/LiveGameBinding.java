/*
 * Binds the list_item_home_whats_new layout to five typed views: a card, a cover image, a profile
 * image, a user-name text and a platform icon. Both inflate overloads end in bind, which resolves
 * each id under the root and throws a NullPointerException naming the first one missing. The root
 * itself is cast to ConstraintLayout. A binding only holds references to views in one inflated
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/list_item_home_whats_new.xml: the views its screen looks up, bound by id. */
public final class LiveGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewLive;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivUserProfile;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final AppCompatImageView ivPlatform;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LiveGameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewLive, @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivUserProfile, @NonNull MaterialTextView tvUserName, @NonNull AppCompatImageView ivPlatform) {
    this.rootView = rootView;
    this.cardViewLive = cardViewLive;
    this.ivCover = ivCover;
    this.ivUserProfile = ivUserProfile;
    this.tvUserName = tvUserName;
    this.ivPlatform = ivPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout's root rather than the parent because attach is false. The parent, when
    // given, only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.list_item_home_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the last id tried. If ivCover and
    // ivPlatform are both absent, the message names ivCover.
    missingId: {
      id = R.id.cardViewLive;
      MaterialCardView cardViewLive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLive == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      AppCompatImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.ivPlatform;
      AppCompatImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      return new LiveGameBinding((ConstraintLayout) rootView, cardViewLive, ivCover, ivUserProfile, tvUserName, ivPlatform);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
