/*
 * Gives typed, non-null references to the root and the 25 views of the fragment_tournament_details
 * layout. The inflate overloads build the layout and hand its root to bind. bind looks up every
 * view by id in the order of the fields and calls the constructor only once all have been found.
 * The first missing view ends the lookups, and bind throws a NullPointerException naming that id.
 * In the other bindings the root field is the root itself; here rootTournamentDetails is found by
 * id beneath the root, and the constructor is public.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tournament_details: the views its screen looks up, bound by id. */
public final class FragmentTournamentDetailsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind only casts it and never searches for it by id.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnViewLiveStreaming;

  @NonNull
  public final Button btnViewLobby;

  @NonNull
  public final Button btnViewResults;

  /**
   * An AppCompatImageButton, unlike the four Button fields above it, so a view with this id must
   * be of that class.
   */
  @NonNull
  public final AppCompatImageButton btnback;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View dvPlayersRegistered;

  @NonNull
  public final RoundedImageView imgGame;

  @NonNull
  public final AppCompatImageView ivPlatform;

  @NonNull
  public final LinearLayout llResults;

  @NonNull
  public final LinearLayout llViewStreaming;

  /**
   * Found by id beneath the root rather than taken from it, so the layout must contain a
   * descendant with this id, and it is a separate view from getRoot().
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootTournamentDetails;

  @NonNull
  public final RecyclerView rvTournamentMember;

  @NonNull
  public final RecyclerView rvTournamentRounds;

  @NonNull
  public final MaterialTextView tvAward;

  @NonNull
  public final MaterialTextView tvAwardLabel;

  @NonNull
  public final MaterialTextView tvEntryFee;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvPlayersRegistered;

  @NonNull
  public final MaterialTextView tvPlayersViewAll;

  @NonNull
  public final MaterialTextView tvRounds;

  @NonNull
  public final MaterialTextView tvRoundsViewDetails;

  @NonNull
  public final MaterialTextView tvTournamentDesc;

  @NonNull
  public final MaterialTextView tvTournamentRegion;

  @NonNull
  public final MaterialTextView tvTournamentTerms;

  @NonNull
  public final MaterialTextView tvTournamentType;

  /**
   * Public, so callers may build an instance directly; no lookups or null checks run on that path,
   * and the NonNull marks then hold only if the caller passes non-null views in this parameter
   * order.
   */
  public FragmentTournamentDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull Button btnPay, @NonNull Button btnViewLiveStreaming, @NonNull Button btnViewLobby, @NonNull Button btnViewResults, @NonNull AppCompatImageButton btnback, @NonNull View dvPlayersRegistered, @NonNull RoundedImageView imgGame, @NonNull AppCompatImageView ivPlatform, @NonNull LinearLayout llResults, @NonNull LinearLayout llViewStreaming, @NonNull ApiViewStateConstraintLayout rootTournamentDetails, @NonNull RecyclerView rvTournamentMember, @NonNull RecyclerView rvTournamentRounds, @NonNull MaterialTextView tvAward, @NonNull MaterialTextView tvAwardLabel, @NonNull MaterialTextView tvEntryFee, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvPlayersRegistered, @NonNull MaterialTextView tvPlayersViewAll, @NonNull MaterialTextView tvRounds, @NonNull MaterialTextView tvRoundsViewDetails, @NonNull MaterialTextView tvTournamentDesc, @NonNull MaterialTextView tvTournamentRegion, @NonNull MaterialTextView tvTournamentTerms, @NonNull MaterialTextView tvTournamentType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnViewLiveStreaming = btnViewLiveStreaming;
    this.btnViewLobby = btnViewLobby;
    this.btnViewResults = btnViewResults;
    this.btnback = btnback;
    this.dvPlayersRegistered = dvPlayersRegistered;
    this.imgGame = imgGame;
    this.ivPlatform = ivPlatform;
    this.llResults = llResults;
    this.llViewStreaming = llViewStreaming;
    this.rootTournamentDetails = rootTournamentDetails;
    this.rvTournamentMember = rvTournamentMember;
    this.rvTournamentRounds = rvTournamentRounds;
    this.tvAward = tvAward;
    this.tvAwardLabel = tvAwardLabel;
    this.tvEntryFee = tvEntryFee;
    this.tvGameName = tvGameName;
    this.tvPlayersRegistered = tvPlayersRegistered;
    this.tvPlayersViewAll = tvPlayersViewAll;
    this.tvRounds = tvRounds;
    this.tvRoundsViewDetails = tvRoundsViewDetails;
    this.tvTournamentDesc = tvTournamentDesc;
    this.tvTournamentRegion = tvTournamentRegion;
    this.tvTournamentTerms = tvTournamentTerms;
    this.tvTournamentType = tvTournamentType;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    // Returns the cast root typed as ApiViewStateConstraintLayout rather than View, so callers
    // need no cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false because LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches; bind needs the layout root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_tournament_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing, the root is already in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error after a break names the first missing
    // view; for example, if tvAward and tvEntryFee are both absent, the thirteen lookups before
    // tvAward pass, the fourteenth breaks, and only tvAward is named.
    int id;
    missingId: {
      id = R.id.btnPay;
      // findChildViewById is generic, so the cast to Button happens on assignment; a view with
      // this id of an unrelated class throws ClassCastException here instead of taking the null
      // path, and the same holds for every lookup below.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }
      id = R.id.btnViewLiveStreaming;
      Button btnViewLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLiveStreaming == null) {
        break missingId;
      }
      id = R.id.btnViewLobby;
      Button btnViewLobby = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLobby == null) {
        break missingId;
      }
      id = R.id.btnViewResults;
      Button btnViewResults = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResults == null) {
        break missingId;
      }
      id = R.id.btnback;
      AppCompatImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }
      id = R.id.dvPlayersRegistered;
      View dvPlayersRegistered = ViewBindings.findChildViewById(rootView, id);
      if (dvPlayersRegistered == null) {
        break missingId;
      }
      id = R.id.imgGame;
      RoundedImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }
      id = R.id.ivPlatform;
      AppCompatImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }
      id = R.id.llResults;
      LinearLayout llResults = ViewBindings.findChildViewById(rootView, id);
      if (llResults == null) {
        break missingId;
      }
      id = R.id.llViewStreaming;
      LinearLayout llViewStreaming = ViewBindings.findChildViewById(rootView, id);
      if (llViewStreaming == null) {
        break missingId;
      }
      id = R.id.rootTournamentDetails;
      ApiViewStateConstraintLayout rootTournamentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rootTournamentDetails == null) {
        break missingId;
      }
      id = R.id.rvTournamentMember;
      RecyclerView rvTournamentMember = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentMember == null) {
        break missingId;
      }
      id = R.id.rvTournamentRounds;
      RecyclerView rvTournamentRounds = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentRounds == null) {
        break missingId;
      }
      id = R.id.tvAward;
      MaterialTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }
      id = R.id.tvAwardLabel;
      MaterialTextView tvAwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardLabel == null) {
        break missingId;
      }
      id = R.id.tvEntryFee;
      MaterialTextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tvPlayersRegistered;
      MaterialTextView tvPlayersRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersRegistered == null) {
        break missingId;
      }
      id = R.id.tvPlayersViewAll;
      MaterialTextView tvPlayersViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersViewAll == null) {
        break missingId;
      }
      id = R.id.tvRounds;
      MaterialTextView tvRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRounds == null) {
        break missingId;
      }
      id = R.id.tvRoundsViewDetails;
      MaterialTextView tvRoundsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundsViewDetails == null) {
        break missingId;
      }
      id = R.id.tvTournamentDesc;
      MaterialTextView tvTournamentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDesc == null) {
        break missingId;
      }
      id = R.id.tvTournamentRegion;
      MaterialTextView tvTournamentRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentRegion == null) {
        break missingId;
      }
      id = R.id.tvTournamentTerms;
      MaterialTextView tvTournamentTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTerms == null) {
        break missingId;
      }
      id = R.id.tvTournamentType;
      // The last of the 25 lookups; reaching the return below means every id resolved.
      MaterialTextView tvTournamentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentType == null) {
        break missingId;
      }
      // The root is cast only once here, for getRoot(); every other argument is a view returned by
      // the lookups above, in the constructor's parameter order.
      return new FragmentTournamentDetailsBinding((ApiViewStateConstraintLayout) rootView, btnPay, btnViewLiveStreaming, btnViewLobby, btnViewResults, btnback, dvPlayersRegistered, imgGame, ivPlatform, llResults, llViewStreaming, rootTournamentDetails, rvTournamentMember, rvTournamentRounds, tvAward, tvAwardLabel, tvEntryFee, tvGameName, tvPlayersRegistered, tvPlayersViewAll, tvRounds, tvRoundsViewDetails, tvTournamentDesc, tvTournamentRegion, tvTournamentTerms, tvTournamentType);
    }
    // Reached only through a break; getResourceName maps the numeric id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
