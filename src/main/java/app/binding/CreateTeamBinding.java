/*
 * Gives typed access to the views of R.layout.fragment_create_team. inflate produces the tree,
 * bind finds eighteen child views by id one after another, and the private constructor stores them
 * in final fields, with the root in both rootView and rootCreateTeam. The binding holds view
 * references only; it registers no listeners and keeps no other state, so what the slider, text
 * fields and radio group show is up to the caller. A single missing id aborts binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_create_team.xml, in the form the build tools generate. */
public final class CreateTeamBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootCreateTeam;

  @NonNull
  public final NestedScrollView nsvCreateTeam;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final MaterialTextView tvCreateLogo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextInputEditText edtTitle;

  /**
   * edtSearch is the TextInputLayout and edtSearchText is the edit text under its own id; bind
   * looks each up separately, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputLayout edtSearch;

  @NonNull
  public final TextInputEditText edtSearchText;

  @NonNull
  public final RecyclerView rvGameSuggestionList;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final MaterialTextView tvCharLimit;

  @NonNull
  public final MaterialTextView tvTeamSize;

  @NonNull
  public final Slider sliderTeamSize;

  /**
   * Keeps the id's spelling rgTeaamStatus; bind looks it up by R.id.rgTeaamStatus, so the layout
   * must declare that exact id.
   */
  @NonNull
  public final RadioGroup rgTeaamStatus;

  @NonNull
  public final MaterialRadioButton rbOpen;

  @NonNull
  public final MaterialRadioButton rbClose;

  @NonNull
  public final MaterialButton btnCreateTeamNext;

  private CreateTeamBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootCreateTeam, @NonNull NestedScrollView nsvCreateTeam, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull MaterialTextView tvCreateLogo, @NonNull AppCompatImageView ivLogo, @NonNull TextInputEditText edtTitle, @NonNull TextInputLayout edtSearch, @NonNull TextInputEditText edtSearchText, @NonNull RecyclerView rvGameSuggestionList, @NonNull TextInputEditText edtDescription, @NonNull MaterialTextView tvCharLimit, @NonNull MaterialTextView tvTeamSize, @NonNull Slider sliderTeamSize, @NonNull RadioGroup rgTeaamStatus, @NonNull MaterialRadioButton rbOpen, @NonNull MaterialRadioButton rbClose, @NonNull MaterialButton btnCreateTeamNext) {
    this.rootView = rootView;
    this.rootCreateTeam = rootCreateTeam;
    this.nsvCreateTeam = nsvCreateTeam;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.tvCreateLogo = tvCreateLogo;
    this.ivLogo = ivLogo;
    this.edtTitle = edtTitle;
    this.edtSearch = edtSearch;
    this.edtSearchText = edtSearchText;
    this.rvGameSuggestionList = rvGameSuggestionList;
    this.edtDescription = edtDescription;
    this.tvCharLimit = tvCharLimit;
    this.tvTeamSize = tvTeamSize;
    this.sliderTeamSize = sliderTeamSize;
    this.rgTeaamStatus = rgTeaamStatus;
    this.rbOpen = rbOpen;
    this.rbClose = rbClose;
    this.btnCreateTeamNext = btnCreateTeamNext;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    // Returns the same object as rootCreateTeam.
    return rootView;
  }

  @NonNull
  public static CreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply but attaches by hand afterwards; inflating with
    // attach set to true would return parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_create_team, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTeamBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each findChildViewById call so that a
    // break leaves the failing id in it for the message.
    int id;
    // Lookups run in the order of the fields; the first one returning null breaks out, skipping
    // the remaining lookups and the return.
    missingId: {
      id = R.id.nsvCreateTeam;
      NestedScrollView nsvCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (nsvCreateTeam == null) {
        break missingId;
      }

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

      id = R.id.tvCreateLogo;
      MaterialTextView tvCreateLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      TextInputLayout edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchText;
      TextInputEditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.rvGameSuggestionList;
      RecyclerView rvGameSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSuggestionList == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.tvCharLimit;
      MaterialTextView tvCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLimit == null) {
        break missingId;
      }

      id = R.id.tvTeamSize;
      MaterialTextView tvTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSize == null) {
        break missingId;
      }

      id = R.id.sliderTeamSize;
      Slider sliderTeamSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderTeamSize == null) {
        break missingId;
      }

      id = R.id.rgTeaamStatus;
      RadioGroup rgTeaamStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgTeaamStatus == null) {
        break missingId;
      }

      id = R.id.rbOpen;
      MaterialRadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rbClose;
      MaterialRadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.btnCreateTeamNext;
      MaterialButton btnCreateTeamNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTeamNext == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for rootCreateTeam; a root of another
      // type fails here with ClassCastException.
      return new CreateTeamBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, nsvCreateTeam, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, tvCreateLogo, ivLogo, edtTitle, edtSearch, edtSearchText, rvGameSuggestionList, edtDescription, tvCharLimit, tvTeamSize, sliderTeamSize, rgTeaamStatus, rbOpen, rbClose, btnCreateTeamNext);
    }
    // Turns the int id into its resource name, e.g. for a missing sliderTeamSize a string of the
    // form package:id/sliderTeamSize, so the exception tells which view was absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
