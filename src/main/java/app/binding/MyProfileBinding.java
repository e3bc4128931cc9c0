/*
 * Binds the profile screen layout, whose root is an ApiViewStateConstraintLayout, to twenty-two
 * child views. These are header images, caption and count labels, three action buttons, a tab row
 * with its pager, and a full-screen photo overlay. bind looks up each id below the root in a fixed
 * order and throws a NullPointerException naming the first one absent. The constructor then fills
 * seven more fields with the same objects under second names, so code may use either name. No
 * extra lookups are made for them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_my_profile, in the form the build tools generate. */
public final class MyProfileBinding implements ViewBinding {
  /**
   * Set from the same argument as rootMyProfile, so getRoot and rootMyProfile always return the
   * same view.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootMyProfile;

  @NonNull
  public final AppCompatImageView ivCoverImage;

  /**
   * Also reachable as streamingBorder, which the constructor sets to this same view.
   */
  @NonNull
  public final AppCompatImageView ivStreamingBorder;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  @NonNull
  public final AppCompatImageView ivStreamingIcon;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvTagline;

  @NonNull
  public final MaterialTextView tvPost;

  @NonNull
  public final MaterialTextView tvPostCount;

  @NonNull
  public final MaterialTextView tvFollowers;

  @NonNull
  public final MaterialTextView tvFollowersCount;

  @NonNull
  public final MaterialTextView tvFollowing;

  @NonNull
  public final MaterialTextView tvFollowingCount;

  @NonNull
  public final MaterialTextView tvSubscribe;

  @NonNull
  public final MaterialTextView tvSubscribeCount;

  @NonNull
  public final LinearLayout llProfileButtonsView;

  @NonNull
  public final MaterialButton btnProfileFollow;

  @NonNull
  public final MaterialButton btnProfileMessage;

  @NonNull
  public final MaterialButton btnProfileSubscribe;

  @NonNull
  public final TabLayout tabsProfileOptions;

  @NonNull
  public final ViewPager2 vpProfile;

  @NonNull
  public final LinearLayout llFullScreenProfile;

  @NonNull
  public final AppCompatImageView ivFullscreenProfile;

  /**
   * Alias of tvUserName, not a separate view: text set through one shows through the other, and no
   * id is looked up for it.
   */
  @NonNull
  public final MaterialTextView nameText;

  /**
   * Alias of tvPostCount, the count label, not the tvPost caption.
   */
  @NonNull
  public final MaterialTextView postCountText;

  /**
   * Alias of tvFollowersCount, not the tvFollowers caption.
   */
  @NonNull
  public final MaterialTextView followersText;

  /**
   * Alias of tvFollowingCount, not the tvFollowing caption.
   */
  @NonNull
  public final MaterialTextView followingText;

  /**
   * Alias of tvSubscribeCount, not the tvSubscribe caption.
   */
  @NonNull
  public final MaterialTextView subscribersText;

  /**
   * Alias of btnProfileFollow. The message and subscribe buttons have no second name.
   */
  @NonNull
  public final MaterialButton btnFollow;

  /**
   * Alias of ivStreamingBorder, not ivStreamingIcon.
   */
  @NonNull
  public final AppCompatImageView streamingBorder;

  /**
   * Public and takes twenty-three views, so a binding can be built without bind. Argument order
   * must match exactly: many neighbouring parameters share a type, so a swapped pair still
   * compiles but wires the wrong views. The first argument becomes both rootView and
   * rootMyProfile.
   */
  public MyProfileBinding(@NonNull ApiViewStateConstraintLayout rootMyProfile, @NonNull AppCompatImageView ivCoverImage, @NonNull AppCompatImageView ivStreamingBorder, @NonNull AppCompatImageView ivProfilePhoto, @NonNull AppCompatImageView ivStreamingIcon, @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvTagline, @NonNull MaterialTextView tvPost, @NonNull MaterialTextView tvPostCount, @NonNull MaterialTextView tvFollowers, @NonNull MaterialTextView tvFollowersCount, @NonNull MaterialTextView tvFollowing, @NonNull MaterialTextView tvFollowingCount, @NonNull MaterialTextView tvSubscribe, @NonNull MaterialTextView tvSubscribeCount, @NonNull LinearLayout llProfileButtonsView, @NonNull MaterialButton btnProfileFollow, @NonNull MaterialButton btnProfileMessage, @NonNull MaterialButton btnProfileSubscribe, @NonNull TabLayout tabsProfileOptions, @NonNull ViewPager2 vpProfile, @NonNull LinearLayout llFullScreenProfile, @NonNull AppCompatImageView ivFullscreenProfile) {
    this.rootView = rootMyProfile;
    this.rootMyProfile = rootMyProfile;
    this.ivCoverImage = ivCoverImage;
    this.ivStreamingBorder = ivStreamingBorder;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivStreamingIcon = ivStreamingIcon;
    this.tvUserName = tvUserName;
    this.tvTagline = tvTagline;
    this.tvPost = tvPost;
    this.tvPostCount = tvPostCount;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeCount = tvSubscribeCount;
    this.llProfileButtonsView = llProfileButtonsView;
    this.btnProfileFollow = btnProfileFollow;
    this.btnProfileMessage = btnProfileMessage;
    this.btnProfileSubscribe = btnProfileSubscribe;
    this.tabsProfileOptions = tabsProfileOptions;
    this.vpProfile = vpProfile;
    this.llFullScreenProfile = llFullScreenProfile;
    this.ivFullscreenProfile = ivFullscreenProfile;
    // These assignments reuse arguments already stored above, so each alias holds the identical
    // reference and never a copy.
    this.nameText = tvUserName;
    this.postCountText = tvPostCount;
    this.followersText = tvFollowersCount;
    this.followingText = tvFollowingCount;
    this.subscribersText = tvSubscribeCount;
    this.btnFollow = btnProfileFollow;
    this.streamingBorder = ivStreamingBorder;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the fragment_my_profile root, which bind casts. The
    // parent only supplies layout params, and it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor-argument order, and a break leaves id holding the failed lookup.
    // For example, a layout lacking vpProfile yields a message ending in id/vpProfile even if the
    // overlay views are also missing.
    missingId: {
      id = R.id.ivCoverImage;
      AppCompatImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ivStreamingBorder;
      AppCompatImageView ivStreamingBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingBorder == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivStreamingIcon;
      AppCompatImageView ivStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingIcon == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvTagline;
      MaterialTextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      id = R.id.tvPost;
      MaterialTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      MaterialTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      MaterialTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      MaterialTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      MaterialTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      MaterialTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      MaterialTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscribeCount;
      MaterialTextView tvSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCount == null) {
        break missingId;
      }

      // The row and the buttons are each looked up from the root. findChildViewById searches all
      // descendants, so how deeply a view is nested does not affect whether it is found.
      id = R.id.llProfileButtonsView;
      LinearLayout llProfileButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (llProfileButtonsView == null) {
        break missingId;
      }

      id = R.id.btnProfileFollow;
      MaterialButton btnProfileFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileFollow == null) {
        break missingId;
      }

      id = R.id.btnProfileMessage;
      MaterialButton btnProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileMessage == null) {
        break missingId;
      }

      id = R.id.btnProfileSubscribe;
      MaterialButton btnProfileSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSubscribe == null) {
        break missingId;
      }

      id = R.id.tabsProfileOptions;
      TabLayout tabsProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileOptions == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager2 vpProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpProfile == null) {
        break missingId;
      }

      // Required like every other view: only presence in the inflated tree matters to the lookup,
      // not visibility.
      id = R.id.llFullScreenProfile;
      LinearLayout llFullScreenProfile = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreenProfile == null) {
        break missingId;
      }

      id = R.id.ivFullscreenProfile;
      AppCompatImageView ivFullscreenProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenProfile == null) {
        break missingId;
      }

      // The root must be an ApiViewStateConstraintLayout. Any other type throws ClassCastException
      // here before a binding exists, and this one view becomes both rootView and rootMyProfile.
      return new MyProfileBinding((ApiViewStateConstraintLayout) rootView, ivCoverImage, ivStreamingBorder, ivProfilePhoto, ivStreamingIcon, tvUserName, tvTagline, tvPost, tvPostCount, tvFollowers, tvFollowersCount, tvFollowing, tvFollowingCount, tvSubscribe, tvSubscribeCount, llProfileButtonsView, btnProfileFollow, btnProfileMessage, btnProfileSubscribe, tabsProfileOptions, vpProfile, llFullScreenProfile, ivFullscreenProfile);
    }
    // Reports the full resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
