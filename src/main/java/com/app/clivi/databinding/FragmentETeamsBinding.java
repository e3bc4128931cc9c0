/*
 * Binds the e-teams screen layout: inflate turns the XML into views and bind fetches 27 required
 * descendants by id, in the order they appear in the constructor, then builds the binding in one
 * call. The root, cast to ApiViewStateConstraintLayout, serves as both the private root behind
 * getRoot and the public rootETeams field. Any lookup that comes back null ends the search and
 * throws NullPointerException naming that id, so no partly filled binding is ever returned. The
 * fields are final and public, so callers read views straight from them.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/** View binding for res/layout/fragment_e_teams.xml, in the form the build tools generate. */
public final class FragmentETeamsBinding implements ViewBinding {
  /**
   * Shared with rootETeams; getRoot returns it typed as ApiViewStateConstraintLayout, narrower
   * than the View the interface declares.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootETeams;

  @NonNull
  public final ConstraintLayout clETeamTopSection;

  @NonNull
  public final AppCompatImageView ivETeamPrevious;

  /**
   * The carousel type comes from the imported carouselrecyclerview package; bind only finds it by
   * id and sets nothing on it.
   */
  @NonNull
  public final CarouselRecyclerview crvETeams;

  @NonNull
  public final AppCompatImageView ivETeamNext;

  @NonNull
  public final AppCompatImageView ivETeamLogo;

  @NonNull
  public final MaterialTextView tvETeamName;

  @NonNull
  public final MaterialTextView tvETeamCoins;

  @NonNull
  public final MaterialTextView tvETeamFollowers;

  @NonNull
  public final MaterialTextView tvETeamFollow;

  @NonNull
  public final MaterialButton btnETeamFollow;

  /**
   * Stored like the other views; no listener or text is set on it in this class, which leaves that
   * to the code holding the binding.
   */
  @NonNull
  public final MaterialButton btnETeamAddGGCoins;

  /**
   * Six social icon views follow; each is required, so a layout that drops any one of them makes
   * bind throw.
   */
  @NonNull
  public final AppCompatImageView ivETeamFacebook;

  @NonNull
  public final AppCompatImageView ivETeamInstagram;

  @NonNull
  public final AppCompatImageView ivETeamLinkedin;

  @NonNull
  public final AppCompatImageView ivETeamTiktok;

  @NonNull
  public final AppCompatImageView ivETeamTwitter;

  @NonNull
  public final AppCompatImageView ivETeamYoutube;

  @NonNull
  public final AppCompatImageView ivQuarterTopLeft;

  @NonNull
  public final AppCompatImageView ivQuarterTopRight;

  @NonNull
  public final AppCompatImageView ivQuarterBottomLeft;

  @NonNull
  public final AppCompatImageView ivQuarterBottomRight;

  /**
   * A plain RecyclerView, unlike rvOpenTeams and rvClosedTeams, which are
   * ApiViewStateConstraintLayout views; bind's implied cast enforces each declared type.
   */
  @NonNull
  public final RecyclerView rvETeamPartners;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  @NonNull
  public final MaterialTextView tvViewAllOtherOpenTeams;

  @NonNull
  public final ApiViewStateConstraintLayout rvOpenTeams;

  @NonNull
  public final MaterialTextView tvViewAllOtherClosedTeams;

  @NonNull
  public final ApiViewStateConstraintLayout rvClosedTeams;

  /**
   * Private, reached only through bind, which passes 29 arguments with rootView twice. Many
   * neighbours share a type, such as the six social icons and the four quarters, so reordering
   * arguments would compile yet bind the wrong views.
   */
  private FragmentETeamsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootETeams, @NonNull ConstraintLayout clETeamTopSection, @NonNull AppCompatImageView ivETeamPrevious, @NonNull CarouselRecyclerview crvETeams, @NonNull AppCompatImageView ivETeamNext, @NonNull AppCompatImageView ivETeamLogo, @NonNull MaterialTextView tvETeamName, @NonNull MaterialTextView tvETeamCoins, @NonNull MaterialTextView tvETeamFollowers, @NonNull MaterialTextView tvETeamFollow, @NonNull MaterialButton btnETeamFollow, @NonNull MaterialButton btnETeamAddGGCoins, @NonNull AppCompatImageView ivETeamFacebook, @NonNull AppCompatImageView ivETeamInstagram, @NonNull AppCompatImageView ivETeamLinkedin, @NonNull AppCompatImageView ivETeamTiktok, @NonNull AppCompatImageView ivETeamTwitter, @NonNull AppCompatImageView ivETeamYoutube, @NonNull AppCompatImageView ivQuarterTopLeft, @NonNull AppCompatImageView ivQuarterTopRight, @NonNull AppCompatImageView ivQuarterBottomLeft, @NonNull AppCompatImageView ivQuarterBottomRight, @NonNull RecyclerView rvETeamPartners, @NonNull MaterialTextView tvNoRecordFound, @NonNull MaterialTextView tvViewAllOtherOpenTeams, @NonNull ApiViewStateConstraintLayout rvOpenTeams, @NonNull MaterialTextView tvViewAllOtherClosedTeams, @NonNull ApiViewStateConstraintLayout rvClosedTeams) {
    this.rootView = rootView;
    this.rootETeams = rootETeams;
    this.clETeamTopSection = clETeamTopSection;
    this.ivETeamPrevious = ivETeamPrevious;
    this.crvETeams = crvETeams;
    this.ivETeamNext = ivETeamNext;
    this.ivETeamLogo = ivETeamLogo;
    this.tvETeamName = tvETeamName;
    this.tvETeamCoins = tvETeamCoins;
    this.tvETeamFollowers = tvETeamFollowers;
    this.tvETeamFollow = tvETeamFollow;
    this.btnETeamFollow = btnETeamFollow;
    this.btnETeamAddGGCoins = btnETeamAddGGCoins;
    this.ivETeamFacebook = ivETeamFacebook;
    this.ivETeamInstagram = ivETeamInstagram;
    this.ivETeamLinkedin = ivETeamLinkedin;
    this.ivETeamTiktok = ivETeamTiktok;
    this.ivETeamTwitter = ivETeamTwitter;
    this.ivETeamYoutube = ivETeamYoutube;
    this.ivQuarterTopLeft = ivQuarterTopLeft;
    this.ivQuarterTopRight = ivQuarterTopRight;
    this.ivQuarterBottomLeft = ivQuarterBottomLeft;
    this.ivQuarterBottomRight = ivQuarterBottomRight;
    this.rvETeamPartners = rvETeamPartners;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvViewAllOtherOpenTeams = tvViewAllOtherOpenTeams;
    this.rvOpenTeams = rvOpenTeams;
    this.tvViewAllOtherClosedTeams = tvViewAllOtherClosedTeams;
    this.rvClosedTeams = rvClosedTeams;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentETeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent drops the root's layout_ attributes, since the inflater has no parent
    // type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentETeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind; parent, if given, only supplies
    // LayoutParams. addView below attaches once and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_e_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentETeamsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check break straight to the throw; the id written just
    // before each lookup is what the error reports.
    missingId: {
      // Lookups start at the root's children, so the root's own id is never matched; the first
      // missing view of the 27 is the only one reported.
      id = R.id.clETeamTopSection;
      ConstraintLayout clETeamTopSection = ViewBindings.findChildViewById(rootView, id);
      if (clETeamTopSection == null) {
        break missingId;
      }

      id = R.id.ivETeamPrevious;
      AppCompatImageView ivETeamPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamPrevious == null) {
        break missingId;
      }

      id = R.id.crvETeams;
      // The generic lookup adds an implied cast to CarouselRecyclerview here; a view with this id
      // of another type throws ClassCastException rather than reaching the null check.
      CarouselRecyclerview crvETeams = ViewBindings.findChildViewById(rootView, id);
      if (crvETeams == null) {
        break missingId;
      }

      id = R.id.ivETeamNext;
      AppCompatImageView ivETeamNext = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamNext == null) {
        break missingId;
      }

      id = R.id.ivETeamLogo;
      AppCompatImageView ivETeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamLogo == null) {
        break missingId;
      }

      id = R.id.tvETeamName;
      MaterialTextView tvETeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvETeamName == null) {
        break missingId;
      }

      id = R.id.tvETeamCoins;
      MaterialTextView tvETeamCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvETeamCoins == null) {
        break missingId;
      }

      id = R.id.tvETeamFollowers;
      MaterialTextView tvETeamFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvETeamFollowers == null) {
        break missingId;
      }

      id = R.id.tvETeamFollow;
      MaterialTextView tvETeamFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvETeamFollow == null) {
        break missingId;
      }

      id = R.id.btnETeamFollow;
      MaterialButton btnETeamFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnETeamFollow == null) {
        break missingId;
      }

      id = R.id.btnETeamAddGGCoins;
      MaterialButton btnETeamAddGGCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnETeamAddGGCoins == null) {
        break missingId;
      }

      id = R.id.ivETeamFacebook;
      AppCompatImageView ivETeamFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamFacebook == null) {
        break missingId;
      }

      id = R.id.ivETeamInstagram;
      AppCompatImageView ivETeamInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamInstagram == null) {
        break missingId;
      }

      // Worked case: if the layout had no ivETeamLinkedin, the lookups through ivETeamInstagram
      // succeed, then id becomes R.id.ivETeamLinkedin, this check breaks, and the message ends
      // with a name of the form package:id/ivETeamLinkedin.
      id = R.id.ivETeamLinkedin;
      AppCompatImageView ivETeamLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamLinkedin == null) {
        break missingId;
      }

      id = R.id.ivETeamTiktok;
      AppCompatImageView ivETeamTiktok = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamTiktok == null) {
        break missingId;
      }

      id = R.id.ivETeamTwitter;
      AppCompatImageView ivETeamTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamTwitter == null) {
        break missingId;
      }

      id = R.id.ivETeamYoutube;
      AppCompatImageView ivETeamYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivETeamYoutube == null) {
        break missingId;
      }

      // The four ivQuarter ids and tvNoRecordFound are the same R.id constants the e-team details
      // binding uses; each binding searches only its own tree, so they resolve to separate views.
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

      id = R.id.rvETeamPartners;
      RecyclerView rvETeamPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvETeamPartners == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.tvViewAllOtherOpenTeams;
      MaterialTextView tvViewAllOtherOpenTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllOtherOpenTeams == null) {
        break missingId;
      }

      // Found by id even though it shares the root's type; because the search never checks the
      // root itself, this is always a distinct descendant.
      id = R.id.rvOpenTeams;
      ApiViewStateConstraintLayout rvOpenTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenTeams == null) {
        break missingId;
      }

      id = R.id.tvViewAllOtherClosedTeams;
      MaterialTextView tvViewAllOtherClosedTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllOtherClosedTeams == null) {
        break missingId;
      }

      id = R.id.rvClosedTeams;
      ApiViewStateConstraintLayout rvClosedTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvClosedTeams == null) {
        break missingId;
      }

      // Both root arguments are the same cast of rootView; a root of another type fails here with
      // ClassCastException after all 27 lookups succeed.
      return new FragmentETeamsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, clETeamTopSection, ivETeamPrevious, crvETeams, ivETeamNext, ivETeamLogo, tvETeamName, tvETeamCoins, tvETeamFollowers, tvETeamFollow, btnETeamFollow, btnETeamAddGGCoins, ivETeamFacebook, ivETeamInstagram, ivETeamLinkedin, ivETeamTiktok, ivETeamTwitter, ivETeamYoutube, ivQuarterTopLeft, ivQuarterTopRight, ivQuarterBottomLeft, ivQuarterBottomRight, rvETeamPartners, tvNoRecordFound, tvViewAllOtherOpenTeams, rvOpenTeams, tvViewAllOtherClosedTeams, rvClosedTeams);
    }
    // getResourceName yields package:type/entry text for the id left by the break; the
    // NullPointerException carries it so the log names the absent view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
