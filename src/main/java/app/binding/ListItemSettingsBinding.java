/*
 * Binds a settings list row of one icon and one label under a ConstraintLayout root. The inflate
 * overloads create the row and pass it to bind, which finds both children by id and throws naming
 * the first one missing. Unlike most bindings, the constructor is public, so a binding can also be
 * built from views the caller already holds.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_settings, in the form the build tools generate. */
public final class ListItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSettingItem;

  @NonNull
  public final MaterialTextView tvSettingItem;

  /**
   * Public, so a caller can skip bind; nothing here checks the arguments, and the non-null
   * annotations are not enforced at run time.
   */
  public ListItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSettingItem, @NonNull MaterialTextView tvSettingItem) {
    this.rootView = rootView;
    this.ivSettingItem = ivSettingItem;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, supplies layout params, and the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.list_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; if the icon is missing, the label is never searched and id stays at
    // R.id.ivSettingItem.
    missingId: {
      id = R.id.ivSettingItem;
      AppCompatImageView ivSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingItem == null) {
        break missingId;
      }

      id = R.id.tvSettingItem;
      MaterialTextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ListItemSettingsBinding((ConstraintLayout) rootView, ivSettingItem, tvSettingItem);
    }
    // Turns the id into its resource name so the exception message can say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
