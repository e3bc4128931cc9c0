/*
 * Inflates the fragment_walkthrough layout and binds its next button, dots indicator, progress
 * bar, skip text, label, description and pager. bind searches for all seven children in order and
 * builds the binding only if none is missing. The first null lookup ends the search and is
 * reported by resource name. The root ConstraintLayout is kept only as rootView, with no public
 * field for it, so callers reach it through getRoot. Callers use either inflate overload or call
 * bind on a root they already have.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds references only: it keeps no state beyond the views found at bind time, and each field is
 * final.
 */
public final class FragmentWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final DotsIndicator dotsIndicatorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWalkthroughDescription;

  @NonNull
  public final TextView tvWalkthroughLabel;

  @NonNull
  public final ViewPager vpWalkthrough;

  /**
   * Private, so every instance comes from bind, with all seven children already checked for null.
   */
  private FragmentWalkthroughBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull DotsIndicator dotsIndicatorView, @NonNull ProgressBar progressBar, @NonNull TextView tvSkip, @NonNull TextView tvWalkthroughDescription, @NonNull TextView tvWalkthroughLabel, @NonNull ViewPager vpWalkthrough) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicatorView = dotsIndicatorView;
    this.progressBar = progressBar;
    this.tvSkip = tvSkip;
    this.tvWalkthroughDescription = tvWalkthroughDescription;
    this.tvWalkthroughLabel = tvWalkthroughLabel;
    this.vpWalkthrough = vpWalkthrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing id for the
    // shared throw after it.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The DotsIndicator comes from a third-party library. The generic lookup returns it typed,
      // and a view of another class under this id would fail at this assignment.
      id = R.id.dotsIndicatorView;
      DotsIndicator dotsIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvWalkthroughDescription;
      TextView tvWalkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkthroughDescription == null) {
        break missingId;
      }

      id = R.id.tvWalkthroughLabel;
      TextView tvWalkthroughLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkthroughLabel == null) {
        break missingId;
      }

      // The last check. If vpWalkthrough is the only missing view, all six earlier lookups succeed
      // and the message names vpWalkthrough.
      id = R.id.vpWalkthrough;
      ViewPager vpWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkthrough == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWalkthroughBinding((ConstraintLayout) rootView, btnNext, dotsIndicatorView, progressBar, tvSkip, tvWalkthroughDescription, tvWalkthroughLabel, vpWalkthrough);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
