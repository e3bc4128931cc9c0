/*
 * Binds fragment_subscribe: a carousel of plans, a page indicator and a Lottie animation under an
 * ApiViewStateConstraintLayout root. Inflation hands the tree to bind, which looks up the three
 * children in a fixed order and throws on the first one that is absent. The root itself fills both
 * rootView and rootSubscriptionList.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import indicator.PageIndicatorView;

/** View binding for R.layout.fragment_subscribe: the views its screen looks up, bound by id. */
public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * This field is never found by id. bind passes the root view for it too, so it and getRoot()
   * return the same layout.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootSubscriptionList;

  @NonNull
  public final CarouselRecyclerview crvSubscriptionPlans;

  @NonNull
  public final PageIndicatorView indicator;

  /** The same view as indicator, under the name some callers give it. */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final LottieAnimationView laAnimate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. laAnimate is assigned first, out of declaration order, but no assignment
   * reads another field, so the order has no effect.
   */
  private FragmentSubscribeBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootSubscriptionList, @NonNull CarouselRecyclerview crvSubscriptionPlans, @NonNull PageIndicatorView indicator, @NonNull LottieAnimationView laAnimate) {
    this.laAnimate = laAnimate;
    this.rootView = rootView;
    this.rootSubscriptionList = rootSubscriptionList;
    this.crvSubscriptionPlans = crvSubscriptionPlans;
    this.indicator = indicator;
    this.pageIndicator = indicator;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that both cases share one bind path. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crvSubscriptionPlans;
      CarouselRecyclerview crvSubscriptionPlans = ViewBindings.findChildViewById(rootView, id);
      if (crvSubscriptionPlans == null) {
        break missingId;
      }
      // The lookup order decides which id the error names. If crvSubscriptionPlans is present and
      // indicator is absent, the message names indicator and laAnimate is never searched.
      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.laAnimate;
      LottieAnimationView laAnimate = ViewBindings.findChildViewById(rootView, id);
      if (laAnimate == null) {
        break missingId;
      }
      // Both casts require the layout's root to be an ApiViewStateConstraintLayout. Any other root
      // type throws ClassCastException here, even after every child was found.
      return new FragmentSubscribeBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, crvSubscriptionPlans, indicator, laAnimate);
    }
    // getResourceName turns the int id into its resource name, so the message shows the view's
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
