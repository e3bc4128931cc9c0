/*
 * Binds R.layout.dialog_filter_posts, whose root is a LinearLayout. inflate builds the tree, bind
 * finds its five child views by id in field order, and the private constructor keeps them in final
 * fields. The binding only holds references; reading the radio group or seek bar and reacting to
 * the buttons is left to the caller. Any missing id ends binding with a NullPointerException that
 * names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.dialog_filter_posts: its views with an id, bound by id. */
public final class DialogFilterPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgUploadDate;

  @NonNull
  public final TextView tvVisualization;

  @NonNull
  public final SeekBar sbVisualization;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  private DialogFilterPostsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgUploadDate, @NonNull TextView tvVisualization, @NonNull SeekBar sbVisualization, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.rgUploadDate = rgUploadDate;
    this.tvVisualization = tvVisualization;
    this.sbVisualization = sbVisualization;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the next step so the value
    // handed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_filter_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPostsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, and a null result breaks to the throw with id naming the
    // view not found. For example, a missing sbVisualization leaves id at R.id.sbVisualization,
    // and btnApply and btnCancel are never read.
    missingId: {
      id = R.id.rgUploadDate;
      RadioGroup rgUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (rgUploadDate == null) {
        break missingId;
      }
      id = R.id.tvVisualization;
      TextView tvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualization == null) {
        break missingId;
      }
      id = R.id.sbVisualization;
      SeekBar sbVisualization = ViewBindings.findChildViewById(rootView, id);
      if (sbVisualization == null) {
        break missingId;
      }
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here even
      // though every lookup succeeded.
      return new DialogFilterPostsBinding((LinearLayout) rootView, rgUploadDate, tvVisualization, sbVisualization, btnApply, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
