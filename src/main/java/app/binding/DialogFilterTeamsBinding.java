/*
 * Binds R.layout.dialog_filter_teams, whose root is a LinearLayout. inflate builds the tree, bind
 * looks up eight child views by id in field order, and the private constructor keeps them in final
 * fields. The radio group and its three buttons are bound as separate references, and the binding
 * holds no selection or size state of its own. A missing id stops binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.dialog_filter_teams: its views with an id, bound by id. */
public final class DialogFilterTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgTeamFilter;

  /**
   * rbTeamFilterAll, rbTeamFilterOpen and rbTeamFilterClose are looked up by their own ids rather
   * than through rgTeamFilter, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton rbTeamFilterAll;

  @NonNull
  public final RadioButton rbTeamFilterOpen;

  @NonNull
  public final RadioButton rbTeamFilterClose;

  @NonNull
  public final TextView tvTeamSize;

  @NonNull
  public final SeekBar sbTeamSize;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Private; bind reaches it only after all eight lookups returned non-null.
   */
  private DialogFilterTeamsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgTeamFilter, @NonNull RadioButton rbTeamFilterAll, @NonNull RadioButton rbTeamFilterOpen, @NonNull RadioButton rbTeamFilterClose, @NonNull TextView tvTeamSize, @NonNull SeekBar sbTeamSize, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.rgTeamFilter = rgTeamFilter;
    this.rbTeamFilterAll = rbTeamFilterAll;
    this.rbTeamFilterOpen = rbTeamFilterOpen;
    this.rbTeamFilterClose = rbTeamFilterClose;
    this.tvTeamSize = tvTeamSize;
    this.sbTeamSize = sbTeamSize;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout root; when attachToParent is
    // true, the next step adds it and parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_filter_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTeamsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if tvTeamSize is absent, id stays
    // R.id.tvTeamSize, and sbTeamSize, btnApply and btnCancel are never looked up.
    missingId: {
      id = R.id.rgTeamFilter;
      RadioGroup rgTeamFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgTeamFilter == null) {
        break missingId;
      }
      id = R.id.rbTeamFilterAll;
      RadioButton rbTeamFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamFilterAll == null) {
        break missingId;
      }
      id = R.id.rbTeamFilterOpen;
      RadioButton rbTeamFilterOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamFilterOpen == null) {
        break missingId;
      }
      id = R.id.rbTeamFilterClose;
      RadioButton rbTeamFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamFilterClose == null) {
        break missingId;
      }
      id = R.id.tvTeamSize;
      TextView tvTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSize == null) {
        break missingId;
      }
      id = R.id.sbTeamSize;
      SeekBar sbTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTeamSize == null) {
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
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogFilterTeamsBinding((LinearLayout) rootView, rgTeamFilter, rbTeamFilterAll, rbTeamFilterOpen, rbTeamFilterClose, tvTeamSize, sbTeamSize, btnApply, btnCancel);
    }
    // Converts the failing id to a name of the form package:id/entry so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
