/*
 * Binds the profile's instants tab: a radio group with its my-instants button and an
 * ExoplayerRecyclerView, under an ApiViewStateConstraintLayout root. bind looks up only three
 * views and passes the root itself as rootProfileInstant, so that field and getRoot always return
 * the same object. instantList is a second name for rvInstants, and both fields always point at
 * one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding for R.layout.tab_profile_instant, in the form the build tools generate. */
public final class TabProfileInstantBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootProfileInstant;

  @NonNull
  public final RadioGroup rgProfileInstants;

  @NonNull
  public final ExoplayerRecyclerView rvInstants;

  @NonNull
  public final MaterialRadioButton rbMyInstants;

  /**
   * Set from rvInstants in the constructor, so any adapter or listener set through one name is
   * seen through the other.
   */
  @NonNull
  public final ExoplayerRecyclerView instantList;

  /**
   * The root argument is stored twice, as the private rootView and as the public
   * rootProfileInstant.
   */
  public TabProfileInstantBinding(@NonNull ApiViewStateConstraintLayout rootProfileInstant, @NonNull RadioGroup rgProfileInstants, @NonNull ExoplayerRecyclerView rvInstants, @NonNull MaterialRadioButton rbMyInstants) {
    this.rootView = rootProfileInstant;
    this.rootProfileInstant = rootProfileInstant;
    this.rgProfileInstants = rgProfileInstants;
    this.rvInstants = rvInstants;
    this.rbMyInstants = rbMyInstants;
    this.instantList = rvInstants;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabProfileInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabProfileInstantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_profile_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabProfileInstantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by id. findChildViewById searches only below the root, so
      // rootProfileInstant comes from the cast at the end instead.
      id = R.id.rgProfileInstants;
      RadioGroup rgProfileInstants = ViewBindings.findChildViewById(rootView, id);
      if (rgProfileInstants == null) {
        break missingId;
      }

      id = R.id.rvInstants;
      ExoplayerRecyclerView rvInstants = ViewBindings.findChildViewById(rootView, id);
      if (rvInstants == null) {
        break missingId;
      }

      id = R.id.rbMyInstants;
      MaterialRadioButton rbMyInstants = ViewBindings.findChildViewById(rootView, id);
      if (rbMyInstants == null) {
        break missingId;
      }

      // The root is cast and becomes rootProfileInstant. A layout with a different root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new TabProfileInstantBinding((ApiViewStateConstraintLayout) rootView, rgProfileInstants, rvInstants, rbMyInstants);
    }
    // The failure names the first of the three ids that was not found, in the order
    // rgProfileInstants, rvInstants, rbMyInstants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
