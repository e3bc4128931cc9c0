/*
 * Binds a filter dialog layout: a ConstraintLayout root plus two buttons, an image and two radio
 * groups found by id. inflate builds the view tree and hands it to bind. bind resolves each id in
 * turn and fails with a NullPointerException naming the first id it cannot find. No root alias
 * field is kept, so the root is reached only through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/dialog_filter_topics.xml: the views its screen looks up, bound by id. */
public final class FilterTopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike several sibling bindings, no public field also points at it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final RadioGroup rgTopicsOne;

  @NonNull
  public final RadioGroup rgTopicsTwo;

  /**
   * Public constructor: it accepts views from any source without the id checks that bind performs.
   */
  public FilterTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull ShapeableImageView ivClose, @NonNull RadioGroup rgTopicsOne, @NonNull RadioGroup rgTopicsTwo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.rgTopicsOne = rgTopicsOne;
    this.rgTopicsTwo = rgTopicsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached only by the explicit addView, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup's result is cast on assignment, so a view of another type under this id
      // throws ClassCastException rather than returning null.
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

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rgTopicsOne;
      RadioGroup rgTopicsOne = ViewBindings.findChildViewById(rootView, id);
      if (rgTopicsOne == null) {
        break missingId;
      }

      id = R.id.rgTopicsTwo;
      RadioGroup rgTopicsTwo = ViewBindings.findChildViewById(rootView, id);
      if (rgTopicsTwo == null) {
        break missingId;
      }

      // Built only when all five views exist. A root of another type than ConstraintLayout fails
      // this cast.
      return new FilterTopicsBinding((ConstraintLayout) rootView, btnApply, btnCancel, ivClose, rgTopicsOne, rgTopicsTwo);
    }
    // getResourceName turns the failing int id into its entry name, for example
    // <package>:id/rgTopicsTwo when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
