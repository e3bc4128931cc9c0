/*
 * Binds the user-account screen, whose root is an ApiViewStateConstraintLayout: bind resolves
 * twelve child views by id, namely the profile image, edit icon, name and tag line, followed by
 * four LinearLayout and MaterialTextView pairs for games, followers, following and subscribers.
 * The first id not found ends the lookups and throws NullPointerException naming it. The
 * constructor is public and takes the root just once, storing it as both rootView and
 * rootUserAccount, so a caller can also build the binding from its own views without any lookup.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_my_account, in the form the build tools generate. */
public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Always the same object as rootView, since the constructor assigns both from one parameter.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootUserAccount;

  @NonNull
  public final AppCompatImageView ivMyAccount;

  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserTagLine;

  /**
   * The four LinearLayout fields and their count texts are separate views; setting a count's text
   * goes through its own MaterialTextView field, not through the container.
   */
  @NonNull
  public final LinearLayout llFollowedGames;

  @NonNull
  public final MaterialTextView tvGameCount;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final MaterialTextView tvFollowersCount;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final MaterialTextView tvFollowingCount;

  @NonNull
  public final LinearLayout llSubscribers;

  @NonNull
  public final MaterialTextView tvSubscribersCount;

  /**
   * No argument is checked here; passing a root other than the one holding the other views still
   * builds a binding, and getRoot then returns that root.
   */
  public FragmentMyAccountBinding(@NonNull ApiViewStateConstraintLayout rootUserAccount, @NonNull AppCompatImageView ivMyAccount, @NonNull AppCompatImageView ivEditProfile, @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserTagLine, @NonNull LinearLayout llFollowedGames, @NonNull MaterialTextView tvGameCount, @NonNull LinearLayout llFollowers, @NonNull MaterialTextView tvFollowersCount, @NonNull LinearLayout llFollowing, @NonNull MaterialTextView tvFollowingCount, @NonNull LinearLayout llSubscribers, @NonNull MaterialTextView tvSubscribersCount) {
    this.rootView = rootUserAccount;
    this.rootUserAccount = rootUserAccount;
    this.ivMyAccount = ivMyAccount;
    this.ivEditProfile = ivEditProfile;
    this.tvUserName = tvUserName;
    this.tvUserTagLine = tvUserTagLine;
    this.llFollowedGames = llFollowedGames;
    this.tvGameCount = tvGameCount;
    this.llFollowers = llFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.llFollowing = llFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.llSubscribers = llSubscribers;
    this.tvSubscribersCount = tvSubscribersCount;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the layout's own ApiViewStateConstraintLayout that bind
    // casts; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the absent view; for instance, if
    // llFollowing is missing, the eight lookups before it succeed and the message names
    // R.id.llFollowing.
    int id;
    missingId: {
      id = R.id.ivMyAccount;
      AppCompatImageView ivMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      AppCompatImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTagLine;
      MaterialTextView tvUserTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTagLine == null) {
        break missingId;
      }

      id = R.id.llFollowedGames;
      LinearLayout llFollowedGames = ViewBindings.findChildViewById(rootView, id);
      if (llFollowedGames == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      MaterialTextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.llFollowers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      MaterialTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.llFollowing;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      MaterialTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.llSubscribers;
      LinearLayout llSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribers == null) {
        break missingId;
      }

      id = R.id.tvSubscribersCount;
      MaterialTextView tvSubscribersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribersCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, and passed once; a root of another type throws
      // ClassCastException here.
      return new FragmentMyAccountBinding((ApiViewStateConstraintLayout) rootView, ivMyAccount, ivEditProfile, tvUserName, tvUserTagLine, llFollowedGames, tvGameCount, llFollowers, tvFollowersCount, llFollowing, tvFollowingCount, llSubscribers, tvSubscribersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
