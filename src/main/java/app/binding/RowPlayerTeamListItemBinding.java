/*
 * Binds the row_player_team_list_item layout: a rounded profile image, several texts, a
 * ConstraintLayout Group, a LinearLayout container and two image views under a ConstraintLayout
 * root. bind looks up eleven ids in order and throws on the first one missing. The constructor
 * then also exposes the ivFollow icon under a second field name, so twelve public fields point at
 * eleven views. inflate always inflates detached and hands the row to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_player_team_list_item: the views its screen looks up, bound by id. */
public final class RowPlayerTeamListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView is a project class. The lookup result is cast to it on assignment, so the
   * view under this id must be of that type or ClassCastException is thrown.
   */
  @NonNull
  public final RoundedImageView ivProiflePic;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvDetail;

  @NonNull
  public final MaterialTextView tvFollowerCount;

  @NonNull
  public final MaterialTextView tvFollower;

  @NonNull
  public final MaterialTextView tvFollowingCount;

  @NonNull
  public final MaterialTextView tvFollowing;

  /**
   * A Group is a ConstraintLayout helper found by id like any child. Changing its visibility
   * changes the visibility of the views it references.
   */
  @NonNull
  public final Group grpFollowing;

  /**
   * A LinearLayout distinct from the root; it must be present under its own id for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final AppCompatImageView ivmessage;

  /**
   * Also exposed as followImage; both fields hold this same view.
   */
  @NonNull
  public final AppCompatImageView ivFollow;

  /** The follow button under the name its click listener reads. */
  @NonNull
  public final AppCompatImageView followImage;

  /**
   * Takes eleven child views. followImage is not a parameter; the constructor copies it from
   * ivFollow.
   */
  private RowPlayerTeamListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivProiflePic, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvDetail, @NonNull MaterialTextView tvFollowerCount, @NonNull MaterialTextView tvFollower, @NonNull MaterialTextView tvFollowingCount, @NonNull MaterialTextView tvFollowing, @NonNull Group grpFollowing, @NonNull LinearLayout llMessage, @NonNull AppCompatImageView ivmessage, @NonNull AppCompatImageView ivFollow) {
    this.rootView = rootView;
    this.ivProiflePic = ivProiflePic;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollower = tvFollower;
    this.tvFollowingCount = tvFollowingCount;
    this.tvFollowing = tvFollowing;
    this.grpFollowing = grpFollowing;
    this.llMessage = llMessage;
    this.ivmessage = ivmessage;
    this.ivFollow = ivFollow;
    // followImage aliases ivFollow, so a listener or image set through either field affects the
    // one view. bind has no separate id lookup for followImage.
    this.followImage = ivFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerTeamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually below, so bind always receives the row root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_player_team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerTeamListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of eleven lookups, so an absent ivProiflePic is the one reported even if other ids
      // are missing too.
      id = R.id.ivProiflePic;
      RoundedImageView ivProiflePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProiflePic == null) {
        break missingId;
      }
      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvDetail;
      MaterialTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }
      id = R.id.tvFollowerCount;
      MaterialTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }
      id = R.id.tvFollower;
      MaterialTextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }
      id = R.id.tvFollowingCount;
      MaterialTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }
      id = R.id.tvFollowing;
      MaterialTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }
      // The Group must exist as a node in the tree, not only as a constraint reference, or this
      // lookup returns null and bind throws.
      id = R.id.grpFollowing;
      Group grpFollowing = ViewBindings.findChildViewById(rootView, id);
      if (grpFollowing == null) {
        break missingId;
      }
      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }
      id = R.id.ivmessage;
      AppCompatImageView ivmessage = ViewBindings.findChildViewById(rootView, id);
      if (ivmessage == null) {
        break missingId;
      }
      // Last lookup. Its absence is reported only if all ten earlier ids were found.
      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowPlayerTeamListItemBinding((ConstraintLayout) rootView, ivProiflePic, tvName, tvDetail, tvFollowerCount, tvFollower, tvFollowingCount, tvFollowing, grpFollowing, llMessage, ivmessage, ivFollow);
    }
    // Reached only after a break, with id naming the first of the eleven lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
