/*
 * Holds the reset-password layout's root plus five children: two AppCompatEditTexts, each followed
 * by an AppCompatImageView, and an AppCompatButton. inflate builds the tree from
 * R.layout.fragment_reset_password and passes its root to bind. bind finds the five children by
 * id, in that order, and hands them with the root to the private constructor, so an instance has
 * every field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the reset-password screen: the new and confirmed password with their eye toggles, and the reset button.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root twice instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout rootResetPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatImageView ivConfirmEye;

  @NonNull
  public final AppCompatButton btnReset;

  private ResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootResetPassword,
      @NonNull AppCompatEditText etNewPassword,
      @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatEditText etConfirmPassword,
      @NonNull AppCompatImageView ivConfirmEye,
      @NonNull AppCompatButton btnReset) {
    this.rootView = rootView;
    this.rootResetPassword = rootResetPassword;
    this.etNewPassword = etNewPassword;
    this.ivEye = ivEye;
    this.etConfirmPassword = etConfirmPassword;
    this.ivConfirmEye = ivConfirmEye;
    this.btnReset = btnReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, so this call returns the layout root. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search. On the first null, the break carries that id out
    // and the remaining views are skipped.
    missingId: {
      id = R.id.etNewPassword;
      AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmEye;
      AppCompatImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The single cast covers both root parameters. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ResetPasswordBinding((LinearLayout) rootView, (LinearLayout) rootView, etNewPassword, ivEye, etConfirmPassword, ivConfirmEye, btnReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
