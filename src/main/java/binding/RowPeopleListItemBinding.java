/*
 * Holds direct references to one people-list row's views, handed in whole by the caller instead of
 * looked up by id, so there is no inflate or bind step and nothing here checks that the views
 * belong to one layout.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for R.layout.row_people_list_item, built by PeopleAdapter from its lookups: the four
 * row buttons (follow back, unmute, unblock, unfollow), the barrier, the photo, the clickable row,
 * the name and the tag line.
 */
public final class RowPeopleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** btnFollowBack */
  @NonNull
  public final MaterialButton firstView;

  /** btnUnMute */
  @NonNull
  public final MaterialButton secondView;

  /** btnUnblock */
  @NonNull
  public final MaterialButton thirdView;

  /** btnUnfollow */
  @NonNull
  public final MaterialButton fourthView;

  /** glMain */
  @NonNull
  public final Barrier fifthView;

  /** ivProiflePic */
  @NonNull
  public final RoundedImageView imageView;

  /** The row itself, which opens the profile. */
  @NonNull
  public final ConstraintLayout sixthView;

  /** tvName */
  @NonNull
  public final MaterialTextView titleText;

  /** tvStatus */
  @NonNull
  public final MaterialTextView subtitleText;

  /** The row's kind (1: a person). */
  public final int kind;

  /**
   * Every argument is stored as given; rootView and sixthView are separate parameters, so a caller
   * may pass the same ConstraintLayout for both or two different ones, and getRoot reports only
   * rootView.
   */
  public RowPeopleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstView,
      @NonNull MaterialButton secondView, @NonNull MaterialButton thirdView,
      @NonNull MaterialButton fourthView, @NonNull Barrier fifthView,
      @NonNull RoundedImageView imageView, @NonNull ConstraintLayout sixthView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, int kind) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.imageView = imageView;
    this.sixthView = sixthView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // kind is a plain int copied with no range check, so any value is accepted, not just 1.
    this.kind = kind;
  }

  /**
   * Satisfies ViewBinding so this row can be passed wherever a binding's root view is asked for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
