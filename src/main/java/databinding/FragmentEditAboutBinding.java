/*
 * Inflates or wraps the edit-about layout, exposing its ApiViewStateConstraintLayout root, the
 * etAbout text field and the btnSaveAbout button. bind looks up the two children by id and hands
 * them with the root to the public constructor, which stores the root in three fields: rootView,
 * rootEditAbout and rootEdit. All three always refer to the same view, so code may read any of
 * them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for R.layout.fragment_edit_about, in the form the build tools generate. */
public final class FragmentEditAboutBinding implements ViewBinding {
  /**
   * Backs getRoot; set from the same argument as rootEditAbout and rootEdit.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootEditAbout;

  @NonNull
  public final TextInputEditText etAbout;

  @NonNull
  public final MaterialButton btnSaveAbout;

  /**
   * Another name for the root view; the constructor assigns it the same object as rootView.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootEdit;

  /**
   * Unlike the other bindings, this takes the root only once and fans it out to the three root
   * fields; it is public, so it does not itself check its arguments.
   */
  public FragmentEditAboutBinding(@NonNull ApiViewStateConstraintLayout rootEditAbout, @NonNull TextInputEditText etAbout, @NonNull MaterialButton btnSaveAbout) {
    this.rootView = rootEditAbout;
    this.rootEditAbout = rootEditAbout;
    this.etAbout = etAbout;
    this.btnSaveAbout = btnSaveAbout;
    this.rootEdit = rootEditAbout;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's own root; any attaching is done on
    // the following lines with an explicit addView.
    View root = inflater.inflate(R.layout.fragment_edit_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAboutBinding bind(@NonNull View rootView) {
    int id;
    // Checks etAbout first, then btnSaveAbout; the first one that is missing is the one named in
    // the exception.
    missingId: {
      id = R.id.etAbout;
      TextInputEditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.btnSaveAbout;
      MaterialButton btnSaveAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAbout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an ApiViewStateConstraintLayout.
      return new FragmentEditAboutBinding((ApiViewStateConstraintLayout) rootView, etAbout, btnSaveAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
