/*
 * Binds the e-team details layout, whose root is an ApiViewStateConstraintLayout: inflate builds
 * the tree and bind fetches 19 required descendants by id in order, throwing on the first absent
 * one with its resource name. The root fills both the private root and rootETeamDetails;
 * rvTeamMembers and rvTeamTrophies are further ApiViewStateConstraintLayout views found by id, and
 * the two ExoplayerRecyclerView fields hold highlights and news. getRecyclerView exposes the
 * highlights view under a second name, so both refer to one object.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_e_team_details.xml, in the form the build tools generate. */
public final class FragmentETeamDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this, the same instance bind stores in rootETeamDetails.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootETeamDetails;

  @NonNull
  public final AppCompatImageView ivQuarterTopLeft;

  @NonNull
  public final AppCompatImageView ivQuarterTopRight;

  @NonNull
  public final AppCompatImageView ivQuarterBottomLeft;

  @NonNull
  public final AppCompatImageView ivQuarterBottomRight;

  @NonNull
  public final MaterialButton btnETeamJoin;

  @NonNull
  public final MaterialButton btnETeamFollow;

  @NonNull
  public final AppCompatImageView ivEditBio;

  @NonNull
  public final NestedScrollView nsvETeamDetails;

  @NonNull
  public final ConstraintLayout clTeamDetails;

  @NonNull
  public final AppCompatImageView ivETeamLogo;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvBiography;

  /**
   * Typed ApiViewStateConstraintLayout; bind's implied cast fails with ClassCastException if the
   * view carrying this id is of any other type.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvTeamMembers;

  @NonNull
  public final MaterialButton btnAddHighlight;

  /**
   * Same instance getRecyclerView returns; set once in the constructor, so the two never diverge.
   */
  @NonNull
  public final ExoplayerRecyclerView rvTeamHighlights;

  @NonNull
  public final MaterialButton btnAddNews;

  @NonNull
  public final ExoplayerRecyclerView rvTeamNews;

  @NonNull
  public final ApiViewStateConstraintLayout rvTeamTrophies;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  /**
   * Private; bind passes 21 arguments in field order, with rootView given twice. Several arguments
   * share a type, four AppCompatImageView quarters in a row for instance, so a swap would compile
   * and silently bind the wrong views.
   */
  private FragmentETeamDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootETeamDetails, @NonNull AppCompatImageView ivQuarterTopLeft, @NonNull AppCompatImageView ivQuarterTopRight, @NonNull AppCompatImageView ivQuarterBottomLeft, @NonNull AppCompatImageView ivQuarterBottomRight, @NonNull MaterialButton btnETeamJoin, @NonNull MaterialButton btnETeamFollow, @NonNull AppCompatImageView ivEditBio, @NonNull NestedScrollView nsvETeamDetails, @NonNull ConstraintLayout clTeamDetails, @NonNull AppCompatImageView ivETeamLogo, @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvBiography, @NonNull ApiViewStateConstraintLayout rvTeamMembers, @NonNull MaterialButton btnAddHighlight, @NonNull ExoplayerRecyclerView rvTeamHighlights, @NonNull MaterialButton btnAddNews, @NonNull ExoplayerRecyclerView rvTeamNews, @NonNull ApiViewStateConstraintLayout rvTeamTrophies, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rootETeamDetails = rootETeamDetails;
    this.ivQuarterTopLeft = ivQuarterTopLeft;
    this.ivQuarterTopRight = ivQuarterTopRight;
    this.ivQuarterBottomLeft = ivQuarterBottomLeft;
    this.ivQuarterBottomRight = ivQuarterBottomRight;
    this.btnETeamJoin = btnETeamJoin;
    this.btnETeamFollow = btnETeamFollow;
    this.ivEditBio = ivEditBio;
    this.nsvETeamDetails = nsvETeamDetails;
    this.clTeamDetails = clTeamDetails;
    this.ivETeamLogo = ivETeamLogo;
    this.tvDescription = tvDescription;
    this.tvBiography = tvBiography;
    this.rvTeamMembers = rvTeamMembers;
    this.btnAddHighlight = btnAddHighlight;
    this.rvTeamHighlights = rvTeamHighlights;
    this.btnAddNews = btnAddNews;
    this.rvTeamNews = rvTeamNews;
    this.rvTeamTrophies = rvTeamTrophies;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentETeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentETeamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs; a true value
    // would return the parent instead. The parent, when given, only shapes LayoutParams until
    // addView below, which needs it to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_e_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentETeamDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the block's break leaves the id of the view that could
    // not be found; reaching the return means all 19 were found.
    missingId: {
      // The search covers the root's descendants only, child by child, so if two descendants share
      // an id, the first child subtree holding it wins.
      id = R.id.ivQuarterTopLeft;
      AppCompatImageView ivQuarterTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterTopLeft == null) {
        break missingId;
      }

      id = R.id.ivQuarterTopRight;
      AppCompatImageView ivQuarterTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterTopRight == null) {
        break missingId;
      }

      id = R.id.ivQuarterBottomLeft;
      AppCompatImageView ivQuarterBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivQuarterBottomRight;
      AppCompatImageView ivQuarterBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterBottomRight == null) {
        break missingId;
      }

      id = R.id.btnETeamJoin;
      MaterialButton btnETeamJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnETeamJoin == null) {
        break missingId;
      }

      id = R.id.btnETeamFollow;
      MaterialButton btnETeamFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnETeamFollow == null) {
        break missingId;
      }

      id = R.id.ivEditBio;
      AppCompatImageView ivEditBio = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBio == null) {
        break missingId;
      }

      id = R.id.nsvETeamDetails;
      NestedScrollView nsvETeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvETeamDetails == null) {
        break missingId;
      }

      id = R.id.clTeamDetails;
      ConstraintLayout clTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTeamDetails == null) {
        break missingId;
      }

      id = R.id.ivETeamLogo;
      AppCompatImageView ivETeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvBiography;
      MaterialTextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      // Found by id like any other child, although it is the same type as the root; the root
      // itself is never matched because the search starts at its children.
      id = R.id.rvTeamMembers;
      ApiViewStateConstraintLayout rvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.btnAddHighlight;
      MaterialButton btnAddHighlight = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHighlight == null) {
        break missingId;
      }

      id = R.id.rvTeamHighlights;
      ExoplayerRecyclerView rvTeamHighlights = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamHighlights == null) {
        break missingId;
      }

      id = R.id.btnAddNews;
      MaterialButton btnAddNews = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNews == null) {
        break missingId;
      }

      id = R.id.rvTeamNews;
      ExoplayerRecyclerView rvTeamNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamNews == null) {
        break missingId;
      }

      id = R.id.rvTeamTrophies;
      ApiViewStateConstraintLayout rvTeamTrophies = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamTrophies == null) {
        break missingId;
      }

      // tvNoRecordFound and the four ivQuarter ids also appear in the e-teams binding; ids are
      // app-wide constants in R.id, and each binding searches only its own tree, so the same id
      // resolves to a different view there.
      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Casting the root twice means a root of any other type fails here with ClassCastException
      // even though all children were found.
      return new FragmentETeamDetailsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivQuarterTopLeft, ivQuarterTopRight, ivQuarterBottomLeft, ivQuarterBottomRight, btnETeamJoin, btnETeamFollow, ivEditBio, nsvETeamDetails, clTeamDetails, ivETeamLogo, tvDescription, tvBiography, rvTeamMembers, btnAddHighlight, rvTeamHighlights, btnAddNews, rvTeamNews, rvTeamTrophies, tvNoRecordFound);
    }
    // If, say, rvTeamNews were absent, id would hold R.id.rvTeamNews and the message would end
    // with a name of the form package:id/rvTeamNews.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /** The highlights list, the screen's feed list. */
  @NonNull
  public ExoplayerRecyclerView getRecyclerView() {
    // Returns the field rather than looking the view up again, so repeated calls are cheap and
    // always yield the same instance.
    return rvTeamHighlights;
  }
}
