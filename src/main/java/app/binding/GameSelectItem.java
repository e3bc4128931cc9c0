/*
 * Binds a game selection row. bind finds the checkbox, rounded picture, tick image, progress bar
 * and name text under a ConstraintLayout root and stores them, so callers reach each widget
 * through a field and attach the row through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameSelectItem implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbGameSelect;

  @NonNull
  public final RoundedImageView ivGamePicture;

  @NonNull
  public final AppCompatImageView ivGameSelectedTick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvGameName;

  public GameSelectItem(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbGameSelect, @NonNull RoundedImageView ivGamePicture,
      @NonNull AppCompatImageView ivGameSelectedTick, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvGameName) {
    this.rootView = rootView;
    this.cbGameSelect = cbGameSelect;
    this.ivGamePicture = ivGamePicture;
    this.ivGameSelectedTick = ivGameSelectedTick;
    this.progressBar = progressBar;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static GameSelectItem bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a failed lookup it still names the missing view for
    // the exception message.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the throw below. For
    // example, if the checkbox and picture are found but ivGameSelectedTick is not, id holds
    // R.id.ivGameSelectedTick and the message names that resource.
    missingId: {
      id = R.id.cbGameSelect;
      // findChildViewById searches the root's children only, so an id placed on the root itself
      // does not count.
      AppCompatCheckBox cbGameSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbGameSelect == null) {
        break missingId;
      }

      id = R.id.ivGamePicture;
      RoundedImageView ivGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePicture == null) {
        break missingId;
      }

      id = R.id.ivGameSelectedTick;
      AppCompatImageView ivGameSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSelectedTick == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout, even
      // when every child was found.
      return new GameSelectItem((ConstraintLayout) rootView, cbGameSelect, ivGamePicture,
          ivGameSelectedTick, progressBar, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
