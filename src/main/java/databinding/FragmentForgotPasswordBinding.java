/*
 * Inflates or wraps the forgot-password layout and exposes its LinearLayout root, title, email
 * field and send button as final fields. inflate creates the view tree and passes it to bind,
 * which looks up the three children by id and calls the private constructor only when all are
 * found. The root goes in both as rootView, returned by getRoot, and as rootForgotPass, so both
 * fields hold the same view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the forgot-password screen: its title, the email field and the send button.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootForgotPass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootForgotPass;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootForgotPass,
      @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatButton btnSend) {
    this.rootView = rootView;
    this.rootForgotPass = rootForgotPass;
    this.tvForgotPassword = tvForgotPassword;
    this.edtEmail = edtEmail;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root and not the parent; attaching
    // is done below when asked for.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvForgotPassword, edtEmail, btnSend; a break at any of them leaves id on that
    // view, so with edtEmail and btnSend both absent only edtEmail is named.
    missingId: {
      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice; a root of another type throws ClassCastException.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, (LinearLayout) rootView, tvForgotPassword, edtEmail, btnSend);
    }
    // Reached only after a break; the resource name of id tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
