/*
 * Binds fragment_tournament_list, a ConstraintLayout root with a search text and five tournament
 * sections: live, my, participated, upcoming and past. Each section has its own view-all text,
 * RecyclerView and Group. Inflation passes the tree to bind, which searches the seventeen children
 * section by section and throws naming the first missing id. The binding therefore either holds
 * all seventeen views or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tournament_list: the views its screen looks up, bound by id. */
public final class FragmentTournamentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only view outside the five sections, and it is the first one bind checks.
   */
  @NonNull
  public final MaterialTextView tvSearchTournament;

  @NonNull
  public final MaterialTextView tvViewAllLiveTournaments;

  /**
   * The name rvLivTournaments is kept as spelled because bind looks the view up by
   * R.id.rvLivTournaments. It belongs to the live section, along with tvViewAllLiveTournaments and
   * grpLive.
   */
  @NonNull
  public final RecyclerView rvLivTournaments;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout. Setting it on grpLive shows or hides the live section's views together.
   */
  @NonNull
  public final Group grpLive;

  /**
   * The my section repeats the live section's pattern: a view-all text, a RecyclerView and a
   * Group, held in fields in that order.
   */
  @NonNull
  public final MaterialTextView tvViewAllMyTournaments;

  @NonNull
  public final RecyclerView rvMyTournaments;

  @NonNull
  public final Group grpMy;

  @NonNull
  public final MaterialTextView tvViewAllParticipatedTournaments;

  @NonNull
  public final RecyclerView rvParticipatedTournaments;

  @NonNull
  public final Group grpParticipated;

  @NonNull
  public final MaterialTextView tvViewAllUpcomingTournaments;

  @NonNull
  public final RecyclerView rvUpcomingTournaments;

  @NonNull
  public final Group grpUpcoming;

  @NonNull
  public final MaterialTextView tvViewAllPastTournaments;

  @NonNull
  public final RecyclerView rvPastTournaments;

  @NonNull
  public final Group grpPast;

  /**
   * This private constructor takes the root and seventeen views in section order, and only bind
   * calls it. A new section means five coordinated edits: fields, parameters, assignments,
   * lookups, and the argument list in bind.
   */
  private FragmentTournamentListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvSearchTournament, @NonNull MaterialTextView tvViewAllLiveTournaments, @NonNull RecyclerView rvLivTournaments, @NonNull Group grpLive, @NonNull MaterialTextView tvViewAllMyTournaments, @NonNull RecyclerView rvMyTournaments, @NonNull Group grpMy, @NonNull MaterialTextView tvViewAllParticipatedTournaments, @NonNull RecyclerView rvParticipatedTournaments, @NonNull Group grpParticipated, @NonNull MaterialTextView tvViewAllUpcomingTournaments, @NonNull RecyclerView rvUpcomingTournaments, @NonNull Group grpUpcoming, @NonNull MaterialTextView tvViewAllPastTournaments, @NonNull RecyclerView rvPastTournaments, @NonNull Group grpPast) {
    this.rootView = rootView;
    this.tvSearchTournament = tvSearchTournament;
    this.tvViewAllLiveTournaments = tvViewAllLiveTournaments;
    this.rvLivTournaments = rvLivTournaments;
    this.grpLive = grpLive;
    this.tvViewAllMyTournaments = tvViewAllMyTournaments;
    this.rvMyTournaments = rvMyTournaments;
    this.grpMy = grpMy;
    this.tvViewAllParticipatedTournaments = tvViewAllParticipatedTournaments;
    this.rvParticipatedTournaments = rvParticipatedTournaments;
    this.grpParticipated = grpParticipated;
    this.tvViewAllUpcomingTournaments = tvViewAllUpcomingTournaments;
    this.rvUpcomingTournaments = rvUpcomingTournaments;
    this.grpUpcoming = grpUpcoming;
    this.tvViewAllPastTournaments = tvViewAllPastTournaments;
    this.rvPastTournaments = rvPastTournaments;
    this.grpPast = grpPast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only. Attaching is done below, only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each of the seventeen searches so that a break leaves it naming the
      // failed view. Checking stops at the first failure.
      id = R.id.tvSearchTournament;
      MaterialTextView tvSearchTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTournament == null) {
        break missingId;
      }
      id = R.id.tvViewAllLiveTournaments;
      MaterialTextView tvViewAllLiveTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllLiveTournaments == null) {
        break missingId;
      }
      id = R.id.rvLivTournaments;
      RecyclerView rvLivTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvLivTournaments == null) {
        break missingId;
      }
      id = R.id.grpLive;
      Group grpLive = ViewBindings.findChildViewById(rootView, id);
      if (grpLive == null) {
        break missingId;
      }
      id = R.id.tvViewAllMyTournaments;
      MaterialTextView tvViewAllMyTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMyTournaments == null) {
        break missingId;
      }
      id = R.id.rvMyTournaments;
      RecyclerView rvMyTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTournaments == null) {
        break missingId;
      }
      // If the search text and the whole live section are found but grpMy is missing, the break
      // leaves id as R.id.grpMy. The message names grpMy, and the participated, upcoming and past
      // sections are never searched.
      id = R.id.grpMy;
      Group grpMy = ViewBindings.findChildViewById(rootView, id);
      if (grpMy == null) {
        break missingId;
      }
      id = R.id.tvViewAllParticipatedTournaments;
      MaterialTextView tvViewAllParticipatedTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllParticipatedTournaments == null) {
        break missingId;
      }
      id = R.id.rvParticipatedTournaments;
      RecyclerView rvParticipatedTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipatedTournaments == null) {
        break missingId;
      }
      id = R.id.grpParticipated;
      Group grpParticipated = ViewBindings.findChildViewById(rootView, id);
      if (grpParticipated == null) {
        break missingId;
      }
      id = R.id.tvViewAllUpcomingTournaments;
      MaterialTextView tvViewAllUpcomingTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllUpcomingTournaments == null) {
        break missingId;
      }
      id = R.id.rvUpcomingTournaments;
      RecyclerView rvUpcomingTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingTournaments == null) {
        break missingId;
      }
      id = R.id.grpUpcoming;
      Group grpUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (grpUpcoming == null) {
        break missingId;
      }
      id = R.id.tvViewAllPastTournaments;
      MaterialTextView tvViewAllPastTournaments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllPastTournaments == null) {
        break missingId;
      }
      id = R.id.rvPastTournaments;
      RecyclerView rvPastTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvPastTournaments == null) {
        break missingId;
      }
      // grpPast is the last check. Reaching the return below means all seventeen views were found.
      id = R.id.grpPast;
      Group grpPast = ViewBindings.findChildViewById(rootView, id);
      if (grpPast == null) {
        break missingId;
      }
      // The root is cast rather than searched for, so it must be a ConstraintLayout or bind throws
      // ClassCastException. The argument order must match the constructor's parameters exactly,
      // since several share a type and a swap would still compile.
      return new FragmentTournamentListBinding((ConstraintLayout) rootView, tvSearchTournament, tvViewAllLiveTournaments, rvLivTournaments, grpLive, tvViewAllMyTournaments, rvMyTournaments, grpMy, tvViewAllParticipatedTournaments, rvParticipatedTournaments, grpParticipated, tvViewAllUpcomingTournaments, rvUpcomingTournaments, grpUpcoming, tvViewAllPastTournaments, rvPastTournaments, grpPast);
    }
    // Reached only after a break. getResourceName turns the failing int id into the resource name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
