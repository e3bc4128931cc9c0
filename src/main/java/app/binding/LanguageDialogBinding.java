/*
 * Binds a card-rooted dialog with a RadioGroup, two radio buttons and apply and cancel buttons.
 * inflate creates the tree and hands it to bind. bind looks up five ids in a fixed order and
 * either returns a full binding or throws, naming the first id it could not find. Each child is
 * found from the root, so the binding holds them independently of how they nest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding for layout/dialog_language_change.xml: the views its screen looks up, bound by id. */
public final class LanguageDialogBinding implements ViewBinding {
  /**
   * Root card. bind casts the supplied view to MaterialCardView without checking, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The radio buttons are looked up from the root, not from this group, so bind does not require
   * them to be inside it.
   */
  @NonNull
  public final RadioGroup rgLabguage;

  @NonNull
  public final AppCompatRadioButton rbtnEnglish;

  @NonNull
  public final AppCompatRadioButton rbtnSpanish;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  public LanguageDialogBinding(@NonNull MaterialCardView rootView, @NonNull RadioGroup rgLabguage, @NonNull AppCompatRadioButton rbtnEnglish, @NonNull AppCompatRadioButton rbtnSpanish, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.rgLabguage = rgLabguage;
    this.rbtnEnglish = rbtnEnglish;
    this.rbtnSpanish = rbtnSpanish;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout parameters. The explicit
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as group, English, Spanish, apply, cancel, and the first null ends the search.
    // If both buttons are missing, the error names btnApply, because it is tried first.
    missingId: {
      id = R.id.rgLabguage;
      RadioGroup rgLabguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLabguage == null) {
        break missingId;
      }

      id = R.id.rbtnEnglish;
      AppCompatRadioButton rbtnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEnglish == null) {
        break missingId;
      }

      id = R.id.rbtnSpanish;
      AppCompatRadioButton rbtnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSpanish == null) {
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

      // Reached only when all five lookups returned a view, so every field of the binding is
      // non-null.
      return new LanguageDialogBinding((MaterialCardView) rootView, rgLabguage, rbtnEnglish, rbtnSpanish, btnApply, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
