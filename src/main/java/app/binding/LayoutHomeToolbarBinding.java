/*
 * Binds the toolbar layout shared by the home screen: three Group views, back and title, many
 * action icons, a points row with coin and balance texts, and clear-all, next and skip texts.
 * HomeBinding binds it by calling bind on its view with id toolbar, so every child here is
 * required wherever that toolbar appears. bind checks twenty-six ids in a fixed order, and the
 * first absent one stops the search and is reported by name. The binding is built only when all of
 * them are found.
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
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/layout_home_toolbar.xml: the views its screen looks up, bound by id. */
public final class LayoutHomeToolbarBinding implements ViewBinding {
  /**
   * Root of the toolbar. bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group only controls the visibility of the views it references and draws
   * nothing itself. It is still required here like any other child.
   */
  @NonNull
  public final Group groupHome;

  @NonNull
  public final Group groupCommon;

  @NonNull
  public final Group groupOtherActions;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivTeamProfile;

  @NonNull
  public final AppCompatImageView ivMoreOption;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivDoneConfirm;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivNotification;

  /**
   * Bound separately from ivNotification. Nothing in this binding links the count text to the
   * icon.
   */
  @NonNull
  public final MaterialTextView tvNotiCount;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivAddPost;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivFilterk;

  @NonNull
  public final AppCompatImageView ivAddTopic;

  /**
   * The tvCoins and tvBalance lookups start from the root, not from this row, so bind does not
   * require them to be inside it.
   */
  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final MaterialTextView tvCoins;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvClearAll;

  @NonNull
  public final MaterialTextView tvNext;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * Private, and its long parameter list must match the call at the end of bind exactly. Many
   * parameters share a type, so a swap would still compile: exchanging ivDone and ivDoneConfirm,
   * for example, would wire each field to the other's view.
   */
  private LayoutHomeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupHome, @NonNull Group groupCommon, @NonNull Group groupOtherActions, @NonNull AppCompatImageView ivBack, @NonNull MaterialTextView tvTitle, @NonNull AppCompatImageView ivSettings, @NonNull AppCompatImageView ivTeamProfile, @NonNull AppCompatImageView ivMoreOption, @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivDoneConfirm, @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivNotification, @NonNull MaterialTextView tvNotiCount, @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivAddPost, @NonNull AppCompatImageView ivSend, @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivFilterk, @NonNull AppCompatImageView ivAddTopic, @NonNull LinearLayout llPoints, @NonNull MaterialTextView tvCoins, @NonNull MaterialTextView tvBalance, @NonNull MaterialTextView tvClearAll, @NonNull MaterialTextView tvNext, @NonNull MaterialTextView tvSkip) {
    this.rootView = rootView;
    this.groupHome = groupHome;
    this.groupCommon = groupCommon;
    this.groupOtherActions = groupOtherActions;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivSettings = ivSettings;
    this.ivTeamProfile = ivTeamProfile;
    this.ivMoreOption = ivMoreOption;
    this.ivInfo = ivInfo;
    this.ivDone = ivDone;
    this.ivDoneConfirm = ivDoneConfirm;
    this.ivEdit = ivEdit;
    this.ivNotification = ivNotification;
    this.tvNotiCount = tvNotiCount;
    this.ivEmoji = ivEmoji;
    this.ivAddPost = ivAddPost;
    this.ivSend = ivSend;
    this.ivMessage = ivMessage;
    this.ivFilterk = ivFilterk;
    this.ivAddTopic = ivAddTopic;
    this.llPoints = llPoints;
    this.tvCoins = tvCoins;
    this.tvBalance = tvBalance;
    this.tvClearAll = tvClearAll;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is reassigned before every search, so after a break
    // it names the view that was missing.
    int id;
    // Groups come first, then back and title, then the icons and texts. With twenty-six required
    // views, a layout missing several reports only the earliest in this order: one lacking both
    // ivEdit and tvSkip reports ivEdit.
    missingId: {
      id = R.id.groupHome;
      Group groupHome = ViewBindings.findChildViewById(rootView, id);
      if (groupHome == null) {
        break missingId;
      }

      id = R.id.groupCommon;
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.groupOtherActions;
      Group groupOtherActions = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherActions == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivTeamProfile;
      AppCompatImageView ivTeamProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamProfile == null) {
        break missingId;
      }

      id = R.id.ivMoreOption;
      AppCompatImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivDoneConfirm;
      AppCompatImageView ivDoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneConfirm == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Each lookup is generic, so a view with this id but another class makes the assignment
      // throw ClassCastException rather than yield null.
      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvNotiCount;
      MaterialTextView tvNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiCount == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivAddPost;
      AppCompatImageView ivAddPost = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPost == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivFilterk;
      AppCompatImageView ivFilterk = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterk == null) {
        break missingId;
      }

      id = R.id.ivAddTopic;
      AppCompatImageView ivAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopic == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      MaterialTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      MaterialTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      MaterialTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvNext;
      MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Every reference has passed its null check by this point. Only the root's cast to
      // ConstraintLayout can still fail.
      return new LayoutHomeToolbarBinding((ConstraintLayout) rootView, groupHome, groupCommon, groupOtherActions, ivBack, tvTitle, ivSettings, ivTeamProfile, ivMoreOption, ivInfo, ivDone, ivDoneConfirm, ivEdit, ivNotification, tvNotiCount, ivEmoji, ivAddPost, ivSend, ivMessage, ivFilterk, ivAddTopic, llPoints, tvCoins, tvBalance, tvClearAll, tvNext, tvSkip);
    }
    // getResourceName turns the int id into its package, type and entry name for the message. It
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
