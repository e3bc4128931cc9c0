/*
 * Gives the sign-in screen typed access to its eleven looked-up views plus its LinearLayout root.
 * inflate builds the tree from the sign-in layout and passes it to bind. bind finds each child by
 * id in field order, stopping at the first absent one, then casts the root once for both root
 * fields. The instance only holds references, so all reading and wiring of these views happens in
 * its callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for the sign-in screen: the background video, the email and password fields and the sign-in, social and navigation buttons.
 */
public final class SignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root behind getRoot, supplied by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootSignIn;

  @NonNull
  public final VideoView videoLogin;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewEyeParty;

  @NonNull
  public final AppCompatEditText etUsernameEmail;

  /**
   * Along with the other fields, assigned once in the constructor and never replaced, so the
   * binding always points at the views of the tree it was bound to.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivTwitch;

  @NonNull
  public final AppCompatTextView tvSignUp;

  private SignInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSignIn,
      @NonNull VideoView videoLogin,
      @NonNull View viewEyeParty,
      @NonNull AppCompatEditText etUsernameEmail,
      @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatImageView ivFacebook,
      @NonNull AppCompatImageView ivTwitch,
      @NonNull AppCompatTextView tvSignUp) {
    this.rootView = rootView;
    this.rootSignIn = rootSignIn;
    this.videoLogin = videoLogin;
    this.viewEyeParty = viewEyeParty;
    this.etUsernameEmail = etUsernameEmail;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.ivGoogle = ivGoogle;
    this.ivFacebook = ivFacebook;
    this.ivTwitch = ivTwitch;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater gets no parent to build layout params from and the
    // root's own layout attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent, which bind
    // requires; attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, carrying the id
    // of the view that was being sought.
    missingId: {
      // The lookups run in the order the fields are declared, so if several views are absent, only
      // the earliest in this order is reported.
      id = R.id.videoLogin;
      VideoView videoLogin = ViewBindings.findChildViewById(rootView, id);
      if (videoLogin == null) {
        break missingId;
      }

      id = R.id.viewEyeParty;
      // The result is assigned to View, so no type can fail here, unlike the typed lookups around
      // it.
      View viewEyeParty = ViewBindings.findChildViewById(rootView, id);
      if (viewEyeParty == null) {
        break missingId;
      }

      id = R.id.etUsernameEmail;
      AppCompatEditText etUsernameEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // Example: a layout whose login control is a plain Button rather than an AppCompatButton
      // passes the null check but throws ClassCastException on this assignment.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      // The three social icons are looked up one after another; a layout missing all three reports
      // ivGoogle.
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

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Every child is non-null by now; the root is cast to LinearLayout once per argument and
      // both casts yield the same object.
      return new SignInBinding((LinearLayout) rootView, (LinearLayout) rootView, videoLogin, viewEyeParty, etUsernameEmail, etPassword, ivEye, tvForgotPassword, btnLogin, ivGoogle, ivFacebook, ivTwitch, tvSignUp);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
