/*
 * Gives typed access to the report-post layout: a radio group of reasons, a description input and
 * a submit button. inflate creates the tree and passes it to bind. bind finds the three children
 * by id in order and throws on the first one that is absent. The root is never looked up; it is
 * the view handed to bind, cast to ApiViewStateConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** Binding for layout/fragment_report_post.xml: the views its screen looks up, bound by id. */
public final class ReportPostBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The same object as rootView. bind passes the one root twice, so this field exposes the root
   * under a layout-specific name.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootReportContentView;

  @NonNull
  public final RadioGroup radioReportReason;

  @NonNull
  public final AppCompatEditText edtReasonInDescription;

  @NonNull
  public final MaterialButton btnSubmitReport;

  /**
   * Private, so instances come only from bind or the inflate overloads, which ensure every
   * argument was found.
   */
  private ReportPostBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootReportContentView, @NonNull RadioGroup radioReportReason, @NonNull AppCompatEditText edtReasonInDescription, @NonNull MaterialButton btnSubmitReport) {
    this.rootView = rootView;
    this.rootReportContentView = rootReportContentView;
    this.radioReportReason = radioReportReason;
    this.edtReasonInDescription = edtReasonInDescription;
    this.btnSubmitReport = btnSubmitReport;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the inflated root, not parent, is what bind receives.
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several ids are absent the error names radioReportReason before the
      // others.
      id = R.id.radioReportReason;
      RadioGroup radioReportReason = ViewBindings.findChildViewById(rootView, id);
      if (radioReportReason == null) {
        break missingId;
      }

      id = R.id.edtReasonInDescription;
      AppCompatEditText edtReasonInDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtReasonInDescription == null) {
        break missingId;
      }

      id = R.id.btnSubmitReport;
      MaterialButton btnSubmitReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReport == null) {
        break missingId;
      }

      // rootView appears twice because both the private root and rootReportContentView point at
      // it. A root of any other type throws ClassCastException here.
      return new ReportPostBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, radioReportReason, edtReasonInDescription, btnSubmitReport);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
