/*
 * Binds the views of a rating row rooted in a SwipeLayout. The row has a RatingBar, a star-rating
 * container and a number-rating container, plus five number texts. bind looks up each required
 * child in a fixed order and throws with the resource name of the first one missing; otherwise it
 * passes the found views to the constructor. Header and footer are wrapped in nested bindings, and
 * getRoot and getSwipeLayout return the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.widget.SocialTextView;

public final class RatingsItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FooterBinding footerLayout;

  /**
   * A ConstraintLayout Group, found and stored like any child. Setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group gpPole;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * bind requires both llNumberRating and llStarRating, so the row layout must contain both
   * containers.
   */
  @NonNull
  public final LinearLayout llNumberRating;

  @NonNull
  public final LinearLayout llStarRating;

  /**
   * Cast to AppCompatRatingBar at lookup, so the layout's view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatRatingBar ratings;

  @NonNull
  public final MaterialTextView tvDaysLeft;

  @NonNull
  public final SocialTextView tvDesc;

  @NonNull
  public final SocialTextView tvMessage;

  /**
   * tvNum1 to tvNum5 are five separate required fields. bind checks them in numeric order, so with
   * tvNum2 and tvNum4 missing, the message names tvNum2.
   */
  @NonNull
  public final MaterialTextView tvNum1;

  @NonNull
  public final MaterialTextView tvNum2;

  @NonNull
  public final MaterialTextView tvNum3;

  @NonNull
  public final MaterialTextView tvNum4;

  @NonNull
  public final MaterialTextView tvNum5;

  @NonNull
  public final SocialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvVotes;

  /**
   * Stores arguments as given with no checks. Its parameter order must match the call at the end
   * of bind, since the five adjacent MaterialTextView parameters for tvNum1 to tvNum5 would accept
   * a swap silently.
   */
  public RatingsItemBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FooterBinding footerLayout, @NonNull Group gpPole,
      @NonNull HeaderBinding headerLayout, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llNumberRating, @NonNull LinearLayout llStarRating,
      @NonNull AppCompatRatingBar ratings,
      @NonNull MaterialTextView tvDaysLeft, @NonNull SocialTextView tvDesc,
      @NonNull SocialTextView tvMessage, @NonNull MaterialTextView tvNum1,
      @NonNull MaterialTextView tvNum2, @NonNull MaterialTextView tvNum3,
      @NonNull MaterialTextView tvNum4, @NonNull MaterialTextView tvNum5,
      @NonNull SocialTextView tvQuestion, @NonNull MaterialTextView tvVotes) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.footerLayout = footerLayout;
    this.gpPole = gpPole;
    this.headerLayout = headerLayout;
    this.ivShare = ivShare;
    this.llNumberRating = llNumberRating;
    this.llStarRating = llStarRating;
    this.ratings = ratings;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvQuestion = tvQuestion;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an inflated rating row, searching rootView's descendants for each id.
   * Every typed assignment casts the found view, so a wrong class throws ClassCastException.
   */
  @NonNull
  public static RatingsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: break missingId leaves id set to the failed lookup and skips to the throw.
    // The first absent view in lookup order is the one reported, e.g. barrierRatings before
    // clRoot.
    missingId: {
      id = R.id.barrierRatings;
      Barrier barrierRatings = ViewBindings.findChildViewById(rootView, id);
      if (barrierRatings == null) {
        break missingId;
      }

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

      id = R.id.gpPole;
      Group gpPole = ViewBindings.findChildViewById(rootView, id);
      if (gpPole == null) {
        break missingId;
      }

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

      id = R.id.llNumberRating;
      LinearLayout llNumberRating = ViewBindings.findChildViewById(rootView, id);
      if (llNumberRating == null) {
        break missingId;
      }

      id = R.id.llStarRating;
      LinearLayout llStarRating = ViewBindings.findChildViewById(rootView, id);
      if (llStarRating == null) {
        break missingId;
      }

      id = R.id.ratings;
      AppCompatRatingBar ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      // The cast runs after the ratings check. A root that is not a SwipeLayout throws
      // ClassCastException only once every earlier lookup succeeded, so a missing earlier view is
      // reported first.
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

      id = R.id.tvMessage;
      SocialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      MaterialTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      MaterialTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      MaterialTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      MaterialTextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      MaterialTextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      SocialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      MaterialTextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the argument order follows the constructor.
      return new RatingsItemBinding(swipeLayout, clRoot, bindingFooterLayout, gpPole,
          bindingHeaderLayout, ivShare, llNumberRating, llStarRating, ratings,
          tvDaysLeft, tvDesc, tvMessage, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvQuestion,
          tvVotes);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required view fails at bind time rather than on first
    // field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    // Same object as getRoot, typed as SwipeLayout so callers need no cast.
    return rootView;
  }
}
