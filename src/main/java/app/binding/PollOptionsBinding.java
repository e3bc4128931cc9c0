/*
 * Binds the views of a poll row rooted in a SwipeLayout, with a first and a second option. Each
 * option has a label, a percentage text and a ProgressBar. The static bind method finds every
 * required child by id in a fixed order and throws with the name of the first one missing;
 * otherwise it hands them all to the constructor. Header and footer children are wrapped in their
 * own HeaderBinding and FooterBinding, and getRoot and getSwipeLayout return the same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.widget.SocialTextView;

public final class PollOptionsBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested binding built from the footer view; footer children are reached through its fields.
   */
  @NonNull
  public final FooterBinding footerLayout;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llMoreOptions;

  /**
   * Paired with tvFirstOption and tvFirstOptionPercentage; the second option has the same set of
   * three fields.
   */
  @NonNull
  public final ProgressBar pbFirstOption;

  @NonNull
  public final ProgressBar pbSecondOption;

  @NonNull
  public final MaterialTextView tvDaysLeft;

  /**
   * A SocialTextView, like tvMessage and tvQuestion, while the other texts are MaterialTextViews.
   * Changing this view's class in the layout makes bind throw ClassCastException at its typed
   * lookup.
   */
  @NonNull
  public final SocialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvDot;

  @NonNull
  public final MaterialTextView tvFirstOption;

  @NonNull
  public final MaterialTextView tvFirstOptionPercentage;

  @NonNull
  public final SocialTextView tvMessage;

  @NonNull
  public final SocialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvSecondOption;

  @NonNull
  public final MaterialTextView tvSecondOptionPercentage;

  @NonNull
  public final MaterialTextView tvVotes;

  /**
   * Stores arguments as given. Callers outside bind must keep this order, because runs of
   * same-typed parameters, such as the MaterialTextView ones, would accept a swap silently.
   */
  public PollOptionsBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FooterBinding footerLayout, @NonNull HeaderBinding headerLayout,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llMoreOptions,
      @NonNull ProgressBar pbFirstOption, @NonNull ProgressBar pbSecondOption,
      @NonNull MaterialTextView tvDaysLeft,
      @NonNull SocialTextView tvDesc, @NonNull MaterialTextView tvDot,
      @NonNull MaterialTextView tvFirstOption, @NonNull MaterialTextView tvFirstOptionPercentage,
      @NonNull SocialTextView tvMessage, @NonNull SocialTextView tvQuestion,
      @NonNull MaterialTextView tvSecondOption,
      @NonNull MaterialTextView tvSecondOptionPercentage, @NonNull MaterialTextView tvVotes) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivShare = ivShare;
    this.llMoreOptions = llMoreOptions;
    this.pbFirstOption = pbFirstOption;
    this.pbSecondOption = pbSecondOption;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
    this.tvFirstOption = tvFirstOption;
    this.tvFirstOptionPercentage = tvFirstOptionPercentage;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSecondOption = tvSecondOption;
    this.tvSecondOptionPercentage = tvSecondOptionPercentage;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an inflated poll row, searching rootView's descendants for each id.
   * Every typed assignment casts the found view, so a view of the wrong class throws
   * ClassCastException instead of being skipped.
   */
  @NonNull
  public static PollOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: break missingId skips the return and leaves id holding the failed lookup. If
    // tvDaysLeft and tvVotes are both missing, only tvDaysLeft is reported, since it is checked
    // first.
    missingId: {
      id = R.id.clPole;
      ConstraintLayout clPole = ViewBindings.findChildViewById(rootView, id);
      if (clPole == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Reached only after the footer view is found, so this method never passes null to
      // FooterBinding.bind.
      FooterBinding bindingFooterLayout = FooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Likewise built only from a found header view.
      HeaderBinding bindingHeaderLayout = HeaderBinding.bind(headerLayout);

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llMoreOptions;
      LinearLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.pbFirstOption;
      ProgressBar pbFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (pbFirstOption == null) {
        break missingId;
      }

      id = R.id.pbSecondOption;
      ProgressBar pbSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (pbSecondOption == null) {
        break missingId;
      }

      // The cast comes after the pbSecondOption check. A non-SwipeLayout root throws
      // ClassCastException only once every earlier lookup has passed, so a missing view before
      // this point is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvDaysLeft;
      MaterialTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      SocialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDot;
      MaterialTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvFirstOption;
      MaterialTextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tvFirstOptionPercentage;
      MaterialTextView tvFirstOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOptionPercentage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SocialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      SocialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSecondOption;
      MaterialTextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      id = R.id.tvSecondOptionPercentage;
      MaterialTextView tvSecondOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOptionPercentage == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      MaterialTextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the argument order mirrors the constructor.
      return new PollOptionsBinding(swipeLayout, clRoot, bindingFooterLayout,
          bindingHeaderLayout, ivShare, llMoreOptions, pbFirstOption, pbSecondOption,
          tvDaysLeft, tvDesc, tvDot, tvFirstOption, tvFirstOptionPercentage, tvMessage, tvQuestion,
          tvSecondOption, tvSecondOptionPercentage, tvVotes);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required view fails at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    // Same object as getRoot, typed as SwipeLayout so callers need no cast.
    return rootView;
  }
}
