/*
 * Binds the five child views of the row_sync_games layout to typed fields, so an adapter can fill
 * a game row without looking views up itself. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id in a fixed order and builds the binding only once
 * all five are found. The root must be a LinearLayout, since bind casts it, and the final fields
 * never change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for a game of the onboarding game grid: picture, name, pick box, tick and progress.
 */
public final class RowSyncGamesBinding implements ViewBinding {
  /**
   * The inflated row itself, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGamePicture;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatCheckBox cbGameSelect;

  @NonNull
  public final AppCompatImageView ivGameSelectedTick;

  @NonNull
  public final ProgressBar progressBar;

  private RowSyncGamesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGamePicture,
      @NonNull AppCompatTextView tvGameName,
      @NonNull AppCompatCheckBox cbGameSelect,
      @NonNull AppCompatImageView ivGameSelectedTick,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivGamePicture = ivGamePicture;
    this.tvGameName = tvGameName;
    this.cbGameSelect = cbGameSelect;
    this.ivGameSelectedTick = ivGameSelectedTick;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSyncGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSyncGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. inflate returns parent
    // when it attaches, so doing it here would hand bind the wrong root.
    View root = inflater.inflate(R.layout.row_sync_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static RowSyncGamesBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets any missing view break out while id still holds that view's id, so
    // the code after the block can name it. Reaching the return means all five views were found.
    missingId: {
      id = R.id.ivGamePicture;
      AppCompatImageView ivGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePicture == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.cbGameSelect;
      AppCompatCheckBox cbGameSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbGameSelect == null) {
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

      return new RowSyncGamesBinding((LinearLayout) rootView, ivGamePicture, tvGameName, cbGameSelect, ivGameSelectedTick, progressBar);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry, so
    // an absent tick view is reported by its full resource name. The lookup order decides which
    // missing view is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
