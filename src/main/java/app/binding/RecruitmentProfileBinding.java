/*
 * Holds typed references to the views of the add/edit recruitment profile layout so a screen can
 * use them without its own lookups. A caller either inflates the layout through inflate, which
 * hands the new tree to bind, or passes an existing tree straight to bind. bind looks up twelve
 * child views by id in a fixed order and stops at the first id it cannot find. Only when every
 * lookup succeeds does the constructor store the views in public final fields. The root is never
 * looked up: it is the tree passed to bind, cast to ApiViewStateConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_add_edit_recruitment_profile, in the form the build tools generate. */
public final class RecruitmentProfileBinding implements ViewBinding {
  /**
   * Kept apart from cvEditRecruitmentProfileMain only so getRoot can return it. The constructor
   * sets both fields to the same object.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout cvEditRecruitmentProfileMain;

  @NonNull
  public final AppCompatImageView ivCoverImage;

  @NonNull
  public final AppCompatImageView ivSelectCoverPic;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatImageView ivSelectProfilePic;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final MaterialTextView etDesignation;

  @NonNull
  public final AppCompatAutoCompleteTextView etCountry;

  @NonNull
  public final MaterialTextView etLanguage;

  @NonNull
  public final MaterialTextView etHoursDay;

  @NonNull
  public final TextInputEditText etAbout;

  @NonNull
  public final MaterialButton btnProfileAction;

  /**
   * Not a separate view. The constructor points it at the same AppCompatAutoCompleteTextView as
   * etCountry, so text, listeners or adapters set through either name reach one widget.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView countryInput;

  /**
   * Takes the root first and then the twelve children in the order bind finds them. bind has
   * already checked every child for null before it calls here.
   */
  public RecruitmentProfileBinding(@NonNull ApiViewStateConstraintLayout cvEditRecruitmentProfileMain, @NonNull AppCompatImageView ivCoverImage, @NonNull AppCompatImageView ivSelectCoverPic, @NonNull AppCompatImageView ivProfilePhoto, @NonNull AppCompatImageView ivSelectProfilePic, @NonNull TextInputEditText etName, @NonNull TextInputEditText etEmail, @NonNull MaterialTextView etDesignation, @NonNull AppCompatAutoCompleteTextView etCountry, @NonNull MaterialTextView etLanguage, @NonNull MaterialTextView etHoursDay, @NonNull TextInputEditText etAbout, @NonNull MaterialButton btnProfileAction) {
    this.rootView = cvEditRecruitmentProfileMain;
    this.cvEditRecruitmentProfileMain = cvEditRecruitmentProfileMain;
    this.ivCoverImage = ivCoverImage;
    this.ivSelectCoverPic = ivSelectCoverPic;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivSelectProfilePic = ivSelectProfilePic;
    this.etName = etName;
    this.etEmail = etEmail;
    this.etDesignation = etDesignation;
    this.etCountry = etCountry;
    this.etLanguage = etLanguage;
    this.etHoursDay = etHoursDay;
    this.etAbout = etAbout;
    this.btnProfileAction = btnProfileAction;
    // Aliases etCountry. bind does no second lookup for this field.
    this.countryInput = etCountry;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    // Returns the exact tree bind received, which is also the object held in
    // cvEditRecruitmentProfileMain.
    return rootView;
  }

  @NonNull
  public static RecruitmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach forced to false so the call always returns the inflated root, not the
    // parent, which is what bind needs. Passing parent still lets the root take layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_add_edit_recruitment_profile, parent, false);
    // Attaching happens by hand after inflation. A caller that passes true must also pass a
    // non-null parent, because parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before this call, so a failing lookup in bind throws
    // after the attach has happened.
    return bind(root);
  }

  @NonNull
  public static RecruitmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labelled block used as a single failure exit. Any null lookup breaks out past the return and
    // falls through to the throw.
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing only the first in the
      // sequence is reported. For example, with both etName and etAbout absent, the message names
      // etName.
      id = R.id.ivCoverImage;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null rather than throwing when nothing matches.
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

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etDesignation;
      MaterialTextView etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.etCountry;
      AppCompatAutoCompleteTextView etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etLanguage;
      MaterialTextView etLanguage = ViewBindings.findChildViewById(rootView, id);
      if (etLanguage == null) {
        break missingId;
      }

      id = R.id.etHoursDay;
      MaterialTextView etHoursDay = ViewBindings.findChildViewById(rootView, id);
      if (etHoursDay == null) {
        break missingId;
      }

      id = R.id.etAbout;
      TextInputEditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.btnProfileAction;
      MaterialButton btnProfileAction = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be an
      // ApiViewStateConstraintLayout. Any other type throws ClassCastException here, after all
      // twelve lookups have already succeeded.
      return new RecruitmentProfileBinding((ApiViewStateConstraintLayout) rootView, ivCoverImage, ivSelectCoverPic, ivProfilePhoto, ivSelectProfilePic, etName, etEmail, etDesignation, etCountry, etLanguage, etHoursDay, etAbout, btnProfileAction);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing etEmail gives a name ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout without one of the
    // required ids fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
