/*
 * Binds the help center layout, whose root is an ApiViewStateConstraintLayout, to two line views
 * and two text views. inflate builds the tree without attaching it first. bind then finds the four
 * children by id in a fixed order and builds the binding, or throws naming the first one it could
 * not find. The root is exposed twice, through getRoot and through rootHelpCenter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_help_center, in the form the build tools generate. */
public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootHelpCenter;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final MaterialTextView tvFAQ;

  @NonNull
  public final MaterialTextView tvReportProblem;

  /**
   * Both rootView and rootHelpCenter are set from the first argument, so they always refer to the
   * same view; the constructor is public, so code other than bind may build a binding from views
   * it supplies.
   */
  public FragmentHelpCenterBinding(@NonNull ApiViewStateConstraintLayout rootHelpCenter, @NonNull View lineOne, @NonNull View lineTwo, @NonNull MaterialTextView tvFAQ, @NonNull MaterialTextView tvReportProblem) {
    this.rootView = rootHelpCenter;
    this.rootHelpCenter = rootHelpCenter;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tvFAQ = tvFAQ;
    this.tvReportProblem = tvReportProblem;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is lineOne, lineTwo, tvFAQ, tvReportProblem; if both tvFAQ and
      // tvReportProblem are absent, the exception names tvFAQ because the block stops at the first
      // miss.
      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      MaterialTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvReportProblem;
      MaterialTextView tvReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProblem == null) {
        break missingId;
      }

      // The root is not looked up by id: it is cast directly, and a root of another type throws
      // ClassCastException.
      return new FragmentHelpCenterBinding((ApiViewStateConstraintLayout) rootView, lineOne, lineTwo, tvFAQ, tvReportProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
