/*
 * Inflates or wraps the complete-profile layout and exposes its LinearLayout root and ten children
 * as final fields. inflate creates the view tree and passes it to bind; bind looks up the children
 * in the order the fields are declared, from appBarLayout to btnFinish, and only when all are
 * found does it call the private constructor. The root goes in twice, as rootView for getRoot and
 * as rootCompleteProfile, so both fields refer to the same view. A missing child stops bind at the
 * first gap, and a view of the wrong class fails with ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.clivi.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the complete-profile screen: the header with the user, the step pager and the next, skip and finish buttons.
 */
public final class FragmentCompleteProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as rootCompleteProfile.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCompleteProfile;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvStepNumber;

  @NonNull
  public final ViewPager2 vpWalkthroughProfile;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnFinish;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private FragmentCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCompleteProfile,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivProfilePhoto,
      @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvStepNumber,
      @NonNull ViewPager2 vpWalkthroughProfile,
      @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnSkip,
      @NonNull AppCompatButton btnFinish) {
    this.rootView = rootView;
    this.rootCompleteProfile = rootCompleteProfile;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.tvStepNumber = tvStepNumber;
    this.vpWalkthroughProfile = vpWalkthroughProfile;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches getRoot() itself, as a fragment
    // usually does when it returns it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root even when a parent is given; the
    // parent only sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_complete_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id left on the view that was not
    // found; later lookups are skipped, so if both tvName and btnSkip are absent only tvName is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      AppCompatTextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      // The view with this id must be a ViewPager2, since the lookup's result is cast to the
      // declared type on assignment.
      id = R.id.vpWalkthroughProfile;
      ViewPager2 vpWalkthroughProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkthroughProfile == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both rootView and rootCompleteProfile; any other root
      // type throws ClassCastException.
      return new FragmentCompleteProfileBinding((LinearLayout) rootView, (LinearLayout) rootView, appBarLayout, ivBack, ivProfilePhoto, tvName, tvEmail, tvStepNumber, vpWalkthroughProfile, btnNext, btnSkip, btnFinish);
    }
    // Reached only by a break; the resource name of id identifies the missing view in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
