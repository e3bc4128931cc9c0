/*
 * Binds a result-detail row, rooted in a ConstraintLayout, to two mirrored groups of four views: a
 * picture, a ring image, a trophy image and a name text for each player. inflate builds the row
 * and passes it to bind. bind looks up all eight views in order, player one's group first, and
 * throws on the first one that is missing. The binding only holds these references and sets no
 * state of its own.
 */
package com.app.clivi.databinding;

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
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_result_detail: the views its screen looks up, bound by id. */
public final class ListItemResultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPlayerOne;

  @NonNull
  public final AppCompatImageView ivPlayerOneWinRing;

  @NonNull
  public final AppCompatImageView ivPlayerOneWinTrophy;

  @NonNull
  public final MaterialTextView tvPlayerOneName;

  @NonNull
  public final RoundedImageView ivPlayerTwo;

  @NonNull
  public final AppCompatImageView ivPlayerTwoWinRing;

  @NonNull
  public final AppCompatImageView ivPlayerTwoWinTrophy;

  @NonNull
  public final MaterialTextView tvPlayerTwoName;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all eight
   * lookups have succeeded.
   */
  private ListItemResultDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivPlayerOne, @NonNull AppCompatImageView ivPlayerOneWinRing, @NonNull AppCompatImageView ivPlayerOneWinTrophy, @NonNull MaterialTextView tvPlayerOneName, @NonNull RoundedImageView ivPlayerTwo, @NonNull AppCompatImageView ivPlayerTwoWinRing, @NonNull AppCompatImageView ivPlayerTwoWinTrophy, @NonNull MaterialTextView tvPlayerTwoName) {
    this.rootView = rootView;
    this.ivPlayerOne = ivPlayerOne;
    this.ivPlayerOneWinRing = ivPlayerOneWinRing;
    this.ivPlayerOneWinTrophy = ivPlayerOneWinTrophy;
    this.tvPlayerOneName = tvPlayerOneName;
    this.ivPlayerTwo = ivPlayerTwo;
    this.ivPlayerTwoWinRing = ivPlayerTwoWinRing;
    this.ivPlayerTwoWinTrophy = ivPlayerTwoWinTrophy;
    this.tvPlayerTwoName = tvPlayerTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the row's XML layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root, which bind needs. The parent only helps build
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_result_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips every later lookup and the constructor.
    missingId: {
      // Player one's four views are checked before player two's. For example, if ivPlayerTwo is
      // missing, the first four lookups pass, the fifth breaks, and the message names ivPlayerTwo
      // without checking its ring, trophy or name.
      id = R.id.ivPlayerOne;
      RoundedImageView ivPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerOne == null) {
        break missingId;
      }
      id = R.id.ivPlayerOneWinRing;
      AppCompatImageView ivPlayerOneWinRing = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerOneWinRing == null) {
        break missingId;
      }
      id = R.id.ivPlayerOneWinTrophy;
      AppCompatImageView ivPlayerOneWinTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerOneWinTrophy == null) {
        break missingId;
      }
      id = R.id.tvPlayerOneName;
      MaterialTextView tvPlayerOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOneName == null) {
        break missingId;
      }
      // ivPlayerTwo must be a RoundedImageView, the same class as ivPlayerOne.
      id = R.id.ivPlayerTwo;
      RoundedImageView ivPlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTwo == null) {
        break missingId;
      }
      id = R.id.ivPlayerTwoWinRing;
      AppCompatImageView ivPlayerTwoWinRing = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTwoWinRing == null) {
        break missingId;
      }
      id = R.id.ivPlayerTwoWinTrophy;
      AppCompatImageView ivPlayerTwoWinTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTwoWinTrophy == null) {
        break missingId;
      }
      id = R.id.tvPlayerTwoName;
      MaterialTextView tvPlayerTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTwoName == null) {
        break missingId;
      }
      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemResultDetailBinding((ConstraintLayout) rootView, ivPlayerOne, ivPlayerOneWinRing, ivPlayerOneWinTrophy, tvPlayerOneName, ivPlayerTwo, ivPlayerTwoWinRing, ivPlayerTwoWinTrophy, tvPlayerTwoName);
    }
    // id holds the lookup that failed, and getResourceName gives its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
