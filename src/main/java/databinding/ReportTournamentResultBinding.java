/*
 * Binds R.layout.fragment_report_tournament_result, the largest holder in this set, with eight
 * child views: two text fields, two image views, two MaterialButtons, a MaterialCheckBox and an
 * ApiViewStateConstraintLayout. inflate creates the tree and hands its root to bind. bind resolves
 * the children one by one and constructs the holder only if every one is present, so callers can
 * use any field without a null check. Fields never change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding for R.layout.fragment_report_tournament_result: the views its screen looks up, bound by id. */
public final class ReportTournamentResultBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, whose return type is LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootAddPost;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatEditText edtGameDescription;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final MaterialCheckBox cbSuperPost;

  @NonNull
  public final MaterialButton btnSubmitUpload;

  private ReportTournamentResultBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rootAddPost, @NonNull AppCompatEditText edtTitle, @NonNull AppCompatEditText edtGameDescription, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull MaterialCheckBox cbSuperPost, @NonNull MaterialButton btnSubmitUpload) {
    this.rootView = rootView;
    this.rootAddPost = rootAddPost;
    this.edtTitle = edtTitle;
    this.edtGameDescription = edtGameDescription;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.cbSuperPost = cbSuperPost;
    this.btnSubmitUpload = btnSubmitUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTournamentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTournamentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, while passing the parent still lets
    // layout params be generated for the root.
    View root = inflater.inflate(R.layout.fragment_report_tournament_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTournamentResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from rootAddPost to btnSubmitUpload. If edtTitle were missing,
    // id would stay R.id.edtTitle and none of the six later views would be searched.
    missingId: {
      // Looked up under the root like the others, not taken from the root itself.
      id = R.id.rootAddPost;
      ApiViewStateConstraintLayout rootAddPost = ViewBindings.findChildViewById(rootView, id);
      if (rootAddPost == null) {
        break missingId;
      }
      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }
      id = R.id.edtGameDescription;
      AppCompatEditText edtGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtGameDescription == null) {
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
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id would throw ClassCastException at this assignment.
      id = R.id.cbSuperPost;
      MaterialCheckBox cbSuperPost = ViewBindings.findChildViewById(rootView, id);
      if (cbSuperPost == null) {
        break missingId;
      }
      id = R.id.btnSubmitUpload;
      MaterialButton btnSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUpload == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order. The two MaterialButtons and the
      // two AppCompatImageViews share types, so swapping either pair would still compile.
      return new ReportTournamentResultBinding((LinearLayout) rootView, rootAddPost, edtTitle, edtGameDescription, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, cbSuperPost, btnSubmitUpload);
    }
    // The message carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
