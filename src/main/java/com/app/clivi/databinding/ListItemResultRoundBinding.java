/*
 * Binds a result-round row, rooted in a LinearLayout, to a title text and the view that holds the
 * round's details. inflate builds the row and passes its root to bind. bind finds the title first
 * and then rvRoundDetailList, and throws on whichever one is missing first.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_result_round: the views its screen looks up, bound by id. */
public final class ListItemResultRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvResultRoundTitle;

  @NonNull
  public final ApiViewStateConstraintLayout rvRoundDetailList;

  /**
   * Private, so instances exist only after bind has found both child views.
   */
  private ListItemResultRoundBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvResultRoundTitle, @NonNull ApiViewStateConstraintLayout rvRoundDetailList) {
    this.rootView = rootView;
    this.tvResultRoundTitle = tvResultRoundTitle;
    this.rvRoundDetailList = rvRoundDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root rather than the parent. The parent only gives it
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_result_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultRoundBinding bind(@NonNull View rootView) {
    int id;
    // If tvResultRoundTitle is missing, the break happens at once and rvRoundDetailList is never
    // looked up.
    missingId: {
      id = R.id.tvResultRoundTitle;
      MaterialTextView tvResultRoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRoundTitle == null) {
        break missingId;
      }
      // This view is looked up as an ApiViewStateConstraintLayout, so the layout must declare that
      // class or a subclass at this id.
      id = R.id.rvRoundDetailList;
      ApiViewStateConstraintLayout rvRoundDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundDetailList == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemResultRoundBinding((LinearLayout) rootView, tvResultRoundTitle, rvRoundDetailList);
    }
    // Reached only after a break. The message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
