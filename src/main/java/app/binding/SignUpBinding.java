/*
 * Gives the sign-up screen typed access to twenty-two looked-up views and its LinearLayout root.
 * inflate builds the tree from the sign-up layout and passes it to bind. bind finds every child by
 * id in field order, aborting at the first absent one with its resource name, then casts the root
 * for both root fields. Nothing is read from or written to the views here; callers use the fields
 * to read input and attach listeners. The fields are final and public, so every caller shares the
 * same view references for as long as it holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the sign-up screen: the photo, the account fields, the terms check and the sign-up and social buttons.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root behind getRoot; bind passes the one cast root to both.
   */
  @NonNull
  public final LinearLayout rootSignUp;

  /**
   * The lookup result is assigned to AppCompatImageView, so a view with this id of another type
   * fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final AppCompatImageView ivSignUpPlaceholder;

  @NonNull
  public final AppCompatImageView ivCameraIcon;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Declared as AppCompatTextView while the other entry fields are AppCompatEditText, so bind
   * assigns it as a text view and any change to its type in the layout must match.
   */
  @NonNull
  public final AppCompatTextView edtCountryCode;

  @NonNull
  public final AppCompatEditText etPhoneNo;

  @NonNull
  public final AppCompatEditText etReferralCode;

  /**
   * Shares its name with the field in the sign-in binding, but each binding resolves the id within
   * its own root, so the two never refer to the same view.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEyePassword;

  @NonNull
  public final AppCompatImageView ivInfoPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatImageView ivEyeConfirmPassword;

  @NonNull
  public final AppCompatImageView ivInfoConfirmPassword;

  /**
   * Typed AppCompatCheckBox; only its presence and class are checked here, and its checked state
   * is left to callers.
   */
  @NonNull
  public final AppCompatCheckBox cbSignUp;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivTwitch;

  @NonNull
  public final AppCompatTextView tvSignIn;

  /**
   * Private, so instances only come from bind, which supplies every argument non-null after its
   * lookups.
   */
  private SignUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSignUp,
      @NonNull AppCompatImageView ivSignUpPlaceholder,
      @NonNull AppCompatImageView ivCameraIcon,
      @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etUsername,
      @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatTextView edtCountryCode,
      @NonNull AppCompatEditText etPhoneNo,
      @NonNull AppCompatEditText etReferralCode,
      @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivEyePassword,
      @NonNull AppCompatImageView ivInfoPassword,
      @NonNull AppCompatEditText etConfirmPassword,
      @NonNull AppCompatImageView ivEyeConfirmPassword,
      @NonNull AppCompatImageView ivInfoConfirmPassword,
      @NonNull AppCompatCheckBox cbSignUp,
      @NonNull AppCompatTextView tvTermsAndConditions,
      @NonNull AppCompatButton btnSignUp,
      @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatImageView ivFacebook,
      @NonNull AppCompatImageView ivTwitch,
      @NonNull AppCompatTextView tvSignIn) {
    // rootView and rootSignUp receive the same object from bind, so either can be used as the
    // screen's root.
    this.rootView = rootView;
    this.rootSignUp = rootSignUp;
    this.ivSignUpPlaceholder = ivSignUpPlaceholder;
    this.ivCameraIcon = ivCameraIcon;
    this.etName = etName;
    this.etUsername = etUsername;
    this.etEmail = etEmail;
    this.edtCountryCode = edtCountryCode;
    this.etPhoneNo = etPhoneNo;
    this.etReferralCode = etReferralCode;
    this.etPassword = etPassword;
    this.ivEyePassword = ivEyePassword;
    this.ivInfoPassword = ivInfoPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.ivEyeConfirmPassword = ivEyeConfirmPassword;
    this.ivInfoConfirmPassword = ivInfoConfirmPassword;
    this.cbSignUp = cbSignUp;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.btnSignUp = btnSignUp;
    this.ivGoogle = ivGoogle;
    this.ivFacebook = ivFacebook;
    this.ivTwitch = ivTwitch;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // own layout attributes do not take effect until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, which bind needs; attachToParent
    // adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor call and lands on the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups follow field order, so a layout lacking several views always reports the earliest
      // in this sequence, starting with ivSignUpPlaceholder.
      id = R.id.ivSignUpPlaceholder;
      AppCompatImageView ivSignUpPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      AppCompatImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Assigned to AppCompatTextView; a view with this id that is not an AppCompatTextView throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.edtCountryCode;
      AppCompatTextView edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      AppCompatEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      AppCompatEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      // This and the next three lookups cover the password row and its two icons; for example, if
      // ivInfoPassword alone is absent, id holds R.id.ivInfoPassword at the break and the message
      // names it.
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEyePassword;
      AppCompatImageView ivEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivEyePassword == null) {
        break missingId;
      }

      id = R.id.ivInfoPassword;
      AppCompatImageView ivInfoPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPassword == null) {
        break missingId;
      }

      // The confirm-password row repeats the same three lookups with its own ids, so the two rows
      // never share views even though their field types match.
      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivEyeConfirmPassword;
      AppCompatImageView ivEyeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivInfoConfirmPassword;
      AppCompatImageView ivInfoConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoConfirmPassword == null) {
        break missingId;
      }

      // If this check box is absent, the break fires before tvTermsAndConditions or any later id
      // is looked up.
      id = R.id.cbSignUp;
      AppCompatCheckBox cbSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cbSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The social icons use the same ids as in the sign-in binding; each lookup searches only
      // below this root, so the views found always belong to this screen.
      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivTwitch;
      AppCompatImageView ivTwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitch == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all twenty-two children were found; the root is cast twice to
      // LinearLayout and both casts give the same object, and a root of another type throws
      // ClassCastException.
      return new SignUpBinding((LinearLayout) rootView, (LinearLayout) rootView, ivSignUpPlaceholder, ivCameraIcon, etName, etUsername, etEmail, edtCountryCode, etPhoneNo, etReferralCode, etPassword, ivEyePassword, ivInfoPassword, etConfirmPassword, ivEyeConfirmPassword, ivInfoConfirmPassword, cbSignUp, tvTermsAndConditions, btnSignUp, ivGoogle, ivFacebook, ivTwitch, tvSignIn);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
