/*
 * Groups a layout whose ConstraintLayout root holds an AddChannelView, so callers reach both views
 * through fields and attach the tree through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.clivi.ui.chat.add.AddChannelView;

import androidx.viewbinding.ViewBinding;

public final class AddChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddChannelView addChannelView;

  public AddChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddChannelView addChannelView) {
    this.rootView = rootView;
    this.addChannelView = addChannelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
