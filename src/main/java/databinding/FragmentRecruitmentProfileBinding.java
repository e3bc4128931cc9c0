/*
 * Binds the fragment_recruitment_profile layout: a create-profile text, a NestedScrollView, cover
 * and profile images, eight text fields, a publish switch and a button. bind resolves twelve
 * children below the root, in declaration order, and then calls the constructor. inflate inflates
 * the layout and delegates to bind. This constructor is public, so code can also build an instance
 * from views it found itself, with no lookup step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_recruitment_profile, in the form the build tools generate. */
public final class FragmentRecruitmentProfileBinding implements ViewBinding {
  /**
   * Set from the same argument as rootRecruitmentProfile, so the two fields always hold one
   * object.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootRecruitmentProfile;

  @NonNull
  public final MaterialTextView tvCreateProfile;

  @NonNull
  public final NestedScrollView nsvMainProfile;

  @NonNull
  public final AppCompatImageView ivCoverImage;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvDesignation;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final MaterialTextView tvHours;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final SwitchCompat switchPublishProfile;

  @NonNull
  public final MaterialButton btnProfile;

  public FragmentRecruitmentProfileBinding(@NonNull ApiViewStateConstraintLayout rootRecruitmentProfile, @NonNull MaterialTextView tvCreateProfile, @NonNull NestedScrollView nsvMainProfile, @NonNull AppCompatImageView ivCoverImage, @NonNull AppCompatImageView ivProfilePhoto, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvDesignation, @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvCountry, @NonNull MaterialTextView tvLanguage, @NonNull MaterialTextView tvHours, @NonNull MaterialTextView tvAbout, @NonNull SwitchCompat switchPublishProfile, @NonNull MaterialButton btnProfile) {
    this.rootView = rootRecruitmentProfile;
    this.rootRecruitmentProfile = rootRecruitmentProfile;
    this.tvCreateProfile = tvCreateProfile;
    this.nsvMainProfile = nsvMainProfile;
    this.ivCoverImage = ivCoverImage;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.tvHours = tvHours;
    this.tvAbout = tvAbout;
    this.switchPublishProfile = switchPublishProfile;
    this.btnProfile = btnProfile;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; the view is attached separately below.
    View root = inflater.inflate(R.layout.fragment_recruitment_profile, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order the fields are declared and stop at the first null. id
    // is set before each lookup, so a layout with every view but tvHours throws naming tvHours,
    // and tvAbout, switchPublishProfile and btnProfile are then never searched.
    missingId: {
      id = R.id.tvCreateProfile;
      MaterialTextView tvCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProfile == null) {
        break missingId;
      }

      id = R.id.nsvMainProfile;
      NestedScrollView nsvMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainProfile == null) {
        break missingId;
      }

      id = R.id.ivCoverImage;
      AppCompatImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      MaterialTextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      MaterialTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      MaterialTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvHours;
      MaterialTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.switchPublishProfile;
      // The generic lookup result is cast on assignment, so a view with this id of a type other
      // than SwitchCompat raises ClassCastException here.
      SwitchCompat switchPublishProfile = ViewBindings.findChildViewById(rootView, id);
      if (switchPublishProfile == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      // Only the root is cast, throwing ClassCastException if it is not an
      // ApiViewStateConstraintLayout. It is passed once, and the constructor copies it into both
      // root fields.
      return new FragmentRecruitmentProfileBinding((ApiViewStateConstraintLayout) rootView, tvCreateProfile, nsvMainProfile, ivCoverImage, ivProfilePhoto, tvName, tvDesignation, tvEmail, tvCountry, tvLanguage, tvHours, tvAbout, switchPublishProfile, btnProfile);
    }
    // The missing id's resource name goes into the NullPointerException message, so no binding is
    // returned with an unfound view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
