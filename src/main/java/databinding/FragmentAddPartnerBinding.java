/*
 * Inflates or wraps the add-partner layout and hands out its ConstraintLayout root and nine child
 * views as final fields. Both inflate overloads end in bind, which looks up the children one by
 * one in the order of the fields and calls the private constructor only when all are present. The
 * root is stored as rootView for getRoot and again as rootAddPartner, so both fields always hold
 * the same view. A missing child ends in a NullPointerException naming that view, and a root or
 * child of the wrong class ends in a ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_add_partner.xml, in the form the build tools generate. */
public final class FragmentAddPartnerBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root view in for rootAddPartner as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAddPartner;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtEmail;

  /**
   * Declared as a MaterialTextView, not an edit text like its neighbours, so the view with this id
   * in the layout must be a MaterialTextView or bind fails.
   */
  @NonNull
  public final MaterialTextView edtCountryCode;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtGameDescription;

  @NonNull
  public final MaterialButton btnAddPartner;

  /**
   * Private: bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentAddPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootAddPartner, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull TextInputEditText edtTitle, @NonNull TextInputEditText edtEmail, @NonNull MaterialTextView edtCountryCode, @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtGameDescription, @NonNull MaterialButton btnAddPartner) {
    this.rootView = rootView;
    this.rootAddPartner = rootAddPartner;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.edtTitle = edtTitle;
    this.edtEmail = edtEmail;
    this.edtCountryCode = edtCountryCode;
    this.edtPhone = edtPhone;
    this.edtGameDescription = edtGameDescription;
    this.btnAddPartner = btnAddPartner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container later if
    // it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root even when a parent is given;
    // the parent only lends layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_partner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPartnerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and goes to the error path, with id
    // naming the lookup that failed; lookups after the first failure never run.
    missingId: {
      id = R.id.ivThumbImage;
      AppCompatImageView ivThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImage == null) {
        break missingId;
      }

      id = R.id.btnDiscardPistMedia;
      AppCompatImageView btnDiscardPistMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardPistMedia == null) {
        break missingId;
      }

      id = R.id.btnUploadNewPost;
      MaterialButton btnUploadNewPost = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNewPost == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not a MaterialTextView throws ClassCastException here rather than yielding null.
      id = R.id.edtCountryCode;
      MaterialTextView edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtGameDescription;
      TextInputEditText edtGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtGameDescription == null) {
        break missingId;
      }

      id = R.id.btnAddPartner;
      MaterialButton btnAddPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPartner == null) {
        break missingId;
      }

      // The root view is cast twice, once for rootView and once for rootAddPartner; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new FragmentAddPartnerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, edtTitle, edtEmail, edtCountryCode, edtPhone, edtGameDescription, btnAddPartner);
    }
    // Converts the failed id to its resource name, such as package:id/edtPhone, so the exception
    // tells which view the layout lacks.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
