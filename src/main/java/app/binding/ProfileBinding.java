/*
 * Binds the fragment_edit_profile screen. Its ApiViewStateConstraintLayout root holds cover and
 * profile images with their select icons, text inputs for name, tag line, about, email, country
 * code and mobile, a separate countryCode text view and a save button. inflate creates the view
 * tree and always hands it to bind, which finds twelve children by id in a fixed order. The root
 * is kept both as rootView for getRoot and as the public cvCompleteProfileMain, and the
 * constructor fills both from one argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_edit_profile, in the form the build tools generate. */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Same view as rootView, exposed under its own field name; callers may use either.
   */
  @NonNull
  public final ApiViewStateConstraintLayout cvCompleteProfileMain;

  @NonNull
  public final AppCompatImageView ivCoverImage;

  @NonNull
  public final AppCompatImageView ivSelectCoverPic;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatImageView ivSelectProfilePic;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final TextInputEditText tvTagLine;

  @NonNull
  public final TextInputEditText tvAbout;

  @NonNull
  public final TextInputEditText tvEmail;

  /**
   * A MaterialTextView, distinct from the tvCountryCode input. Each has its own id, and the layout
   * must define both.
   */
  @NonNull
  public final MaterialTextView countryCode;

  @NonNull
  public final TextInputEditText tvCountryCode;

  @NonNull
  public final TextInputEditText tvMobile;

  @NonNull
  public final MaterialButton btnSaveProfile;

  /**
   * The first argument fills both rootView and cvCompleteProfileMain. Being public, the
   * constructor accepts any views and does not check that they belong to that root.
   */
  public ProfileBinding(@NonNull ApiViewStateConstraintLayout cvCompleteProfileMain, @NonNull AppCompatImageView ivCoverImage, @NonNull AppCompatImageView ivSelectCoverPic, @NonNull AppCompatImageView ivProfilePhoto, @NonNull AppCompatImageView ivSelectProfilePic, @NonNull TextInputEditText tvName, @NonNull TextInputEditText tvTagLine, @NonNull TextInputEditText tvAbout, @NonNull TextInputEditText tvEmail, @NonNull MaterialTextView countryCode, @NonNull TextInputEditText tvCountryCode, @NonNull TextInputEditText tvMobile, @NonNull MaterialButton btnSaveProfile) {
    this.rootView = cvCompleteProfileMain;
    this.cvCompleteProfileMain = cvCompleteProfileMain;
    this.ivCoverImage = ivCoverImage;
    this.ivSelectCoverPic = ivSelectCoverPic;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivSelectProfilePic = ivSelectProfilePic;
    this.tvName = tvName;
    this.tvTagLine = tvTagLine;
    this.tvAbout = tvAbout;
    this.tvEmail = tvEmail;
    this.countryCode = countryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvMobile = tvMobile;
    this.btnSaveProfile = btnSaveProfile;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the caller must place getRoot in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflating. A true value therefore needs a
    // non-null parent, and the returned binding's root is the profile view itself, not parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // The twelve lookups run top to bottom, and id always holds the one being tried. If tvEmail is
    // absent, the block breaks with id set to R.id.tvEmail, and countryCode, tvCountryCode,
    // tvMobile and btnSaveProfile are never searched.
    int id;
    missingId: {
      id = R.id.ivCoverImage;
      AppCompatImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ivSelectCoverPic;
      AppCompatImageView ivSelectCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCoverPic == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivSelectProfilePic;
      AppCompatImageView ivSelectProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProfilePic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextInputEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTagLine;
      TextInputEditText tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextInputEditText tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextInputEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.countryCode;
      MaterialTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextInputEditText tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextInputEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.btnSaveProfile;
      MaterialButton btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an ApiViewStateConstraintLayout. That one cast
      // object becomes both root fields.
      return new ProfileBinding((ApiViewStateConstraintLayout) rootView, ivCoverImage, ivSelectCoverPic, ivProfilePhoto, ivSelectProfilePic, tvName, tvTagLine, tvAbout, tvEmail, countryCode, tvCountryCode, tvMobile, btnSaveProfile);
    }
    // Reached only after a break. The message carries the resource name for the failing id, not
    // its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
