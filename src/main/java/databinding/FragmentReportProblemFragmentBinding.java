/*
 * Binds the fragment_report_problem layout: title and description inputs, an upload button, a
 * thumbnail, a discard icon and a submit button inside an ApiViewStateConstraintLayout root. bind
 * finds the six children in order and calls the public constructor, which also stores the root as
 * rootAddReport. inflate inflates the layout and delegates to bind.
 */
package databinding;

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

/** View binding for R.layout.fragment_report_problem, in the form the build tools generate. */
public final class FragmentReportProblemFragmentBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootAddReport;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtGameDescription;

  @NonNull
  public final MaterialButton btnUploadReportFile;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  /**
   * Typed as an AppCompatImageView despite the btn prefix, so only ImageView and View methods
   * apply to it.
   */
  @NonNull
  public final AppCompatImageView btnDiscardReportFile;

  @NonNull
  public final MaterialButton btnSubmitUpload;

  /**
   * Public, so callers may wrap views they found elsewhere instead of going through bind. The root
   * argument fills both rootView and rootAddReport, and no argument is checked for null.
   */
  public FragmentReportProblemFragmentBinding(@NonNull ApiViewStateConstraintLayout rootAddReport, @NonNull TextInputEditText edtTitle, @NonNull TextInputEditText edtGameDescription, @NonNull MaterialButton btnUploadReportFile, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardReportFile, @NonNull MaterialButton btnSubmitUpload) {
    this.rootView = rootAddReport;
    this.rootAddReport = rootAddReport;
    this.edtTitle = edtTitle;
    this.edtGameDescription = edtGameDescription;
    this.btnUploadReportFile = btnUploadReportFile;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardReportFile = btnDiscardReportFile;
    this.btnSubmitUpload = btnSubmitUpload;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProblemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProblemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id names it. For example, a layout without ivThumbImage
    // throws with that name, and btnDiscardReportFile and btnSubmitUpload are not searched.
    missingId: {
      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edtGameDescription;
      TextInputEditText edtGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtGameDescription == null) {
        break missingId;
      }

      id = R.id.btnUploadReportFile;
      MaterialButton btnUploadReportFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadReportFile == null) {
        break missingId;
      }

      id = R.id.ivThumbImage;
      AppCompatImageView ivThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImage == null) {
        break missingId;
      }

      id = R.id.btnDiscardReportFile;
      AppCompatImageView btnDiscardReportFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardReportFile == null) {
        break missingId;
      }

      id = R.id.btnSubmitUpload;
      MaterialButton btnSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUpload == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is an
      // ApiViewStateConstraintLayout.
      return new FragmentReportProblemFragmentBinding((ApiViewStateConstraintLayout) rootView, edtTitle, edtGameDescription, btnUploadReportFile, ivThumbImage, btnDiscardReportFile, btnSubmitUpload);
    }
    // getResourceName gives the id's package:type/name text for the message. A missing view
    // surfaces as a NullPointerException rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
