/*
 * Holds the verify-email layout's root and four child views as final fields set once in the
 * private constructor. inflate builds the tree from R.layout.fragment_verify_email and gives its
 * root to bind. bind finds the four children by id, in declaration order, and constructs the
 * instance, so the fields are non-null whenever an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import otp.OtpTextView;

/**
 * Binding for the email verification screen: the code field, the resend countdown and link, and the submit button.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both parameters without looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout rootVerifyOtp;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppCompatTextView tvSecondsLeft;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatButton btnSubmit;

  private FragmentVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootVerifyOtp,
      @NonNull OtpTextView otpView,
      @NonNull AppCompatTextView tvSecondsLeft,
      @NonNull AppCompatTextView tvResendCode,
      @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.rootVerifyOtp = rootVerifyOtp;
    this.otpView = otpView;
    this.tvSecondsLeft = tvSecondsLeft;
    this.tvResendCode = tvResendCode;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the call returns the layout root instead of the parent.
    // Attaching follows, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first missing
    // view, which the lines after the block turn into a resource name.
    missingId: {
      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvSecondsLeft;
      AppCompatTextView tvSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLeft == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root fills two parameters. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new FragmentVerifyEmailBinding((LinearLayout) rootView, (LinearLayout) rootView, otpView, tvSecondsLeft, tvResendCode, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
