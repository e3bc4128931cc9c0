/*
 * Gives a screen typed fields for every view of the lobby layout, so it never looks views up by id
 * itself. inflate builds the view tree from R.layout.fragment_view_lobby, adds it to a parent only
 * when asked, and hands the root to bind. bind finds each of the 26 required child views by id and
 * calls the private constructor only after all of them are found, so every public field of a
 * returned binding is non-null. If any id has no view under the root, bind throws with that id's
 * resource name and never returns a partial binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_view_lobby: the views its screen looks up, bound by id. */
public final class FragmentViewLobbyBinding implements ViewBinding {
  /**
   * The layout's root. It is private, so callers reach it only through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ApiViewStateConstraintLayout, so the screen can switch this area between its content and a
   * loading, empty or error state.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootLobbyView;

  @NonNull
  public final MaterialTextView tvRounds;

  @NonNull
  public final MaterialTextView tvRoundsViewDetails;

  /**
   * Bound as found. This class sets no adapter or layout manager on it, so the screen must set
   * them up.
   */
  @NonNull
  public final RecyclerView rvTournamentRounds;

  @NonNull
  public final MaterialTextView tvLabelNextMatch;

  @NonNull
  public final MaterialTextView tvNextMatchDate;

  /**
   * A RoundedImageView, which is an AppCompatImageView subclass, so image calls on plain image
   * views work on it too.
   */
  @NonNull
  public final RoundedImageView ivPlayerOne;

  /**
   * Player one's selection mark. It is a separate view from ivPlayerOne, so showing or hiding it
   * leaves the avatar as it is.
   */
  @NonNull
  public final AppCompatImageView imgPlayerOneSelected;

  @NonNull
  public final MaterialTextView tvPlayerOneName;

  @NonNull
  public final MaterialTextView tvPlayerOneTag;

  @NonNull
  public final MaterialTextView tvLabelOr;

  /**
   * Player two's views repeat player one's types one for one, so code for one side can be reused
   * for the other.
   */
  @NonNull
  public final RoundedImageView ivPlayerTwo;

  @NonNull
  public final AppCompatImageView imgPlayerTwoSelected;

  @NonNull
  public final MaterialTextView tvPlayerTwoName;

  @NonNull
  public final MaterialTextView tvPlayerTwoTag;

  @NonNull
  public final AppCompatImageButton ibtnArrowPrevious;

  @NonNull
  public final AppCompatImageButton ibtnArrowNext;

  @NonNull
  public final AppCompatImageButton ibtnChat;

  @NonNull
  public final AppCompatImageButton ibtnFollow;

  /**
   * cbWin and cbLose are two independent checkboxes: nothing in this class stops both from being
   * checked at once.
   */
  @NonNull
  public final MaterialCheckBox cbWin;

  @NonNull
  public final MaterialCheckBox cbLose;

  @NonNull
  public final MaterialButton btnWinner;

  @NonNull
  public final MaterialButton btnReportResult;

  /**
   * llTournamentBracket, llSchedule and llWatchStreaming are plain LinearLayouts, so any click
   * handling on them is set by the screen.
   */
  @NonNull
  public final LinearLayout llTournamentBracket;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llWatchStreaming;

  /**
   * Private: a binding only comes from bind, directly or through inflate, and bind has already
   * checked every argument for null.
   */
  private FragmentViewLobbyBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rootLobbyView, @NonNull MaterialTextView tvRounds, @NonNull MaterialTextView tvRoundsViewDetails, @NonNull RecyclerView rvTournamentRounds, @NonNull MaterialTextView tvLabelNextMatch, @NonNull MaterialTextView tvNextMatchDate, @NonNull RoundedImageView ivPlayerOne, @NonNull AppCompatImageView imgPlayerOneSelected, @NonNull MaterialTextView tvPlayerOneName, @NonNull MaterialTextView tvPlayerOneTag, @NonNull MaterialTextView tvLabelOr, @NonNull RoundedImageView ivPlayerTwo, @NonNull AppCompatImageView imgPlayerTwoSelected, @NonNull MaterialTextView tvPlayerTwoName, @NonNull MaterialTextView tvPlayerTwoTag, @NonNull AppCompatImageButton ibtnArrowPrevious, @NonNull AppCompatImageButton ibtnArrowNext, @NonNull AppCompatImageButton ibtnChat, @NonNull AppCompatImageButton ibtnFollow, @NonNull MaterialCheckBox cbWin, @NonNull MaterialCheckBox cbLose, @NonNull MaterialButton btnWinner, @NonNull MaterialButton btnReportResult, @NonNull LinearLayout llTournamentBracket, @NonNull LinearLayout llSchedule, @NonNull LinearLayout llWatchStreaming) {
    this.rootView = rootView;
    this.rootLobbyView = rootLobbyView;
    this.tvRounds = tvRounds;
    this.tvRoundsViewDetails = tvRoundsViewDetails;
    this.rvTournamentRounds = rvTournamentRounds;
    this.tvLabelNextMatch = tvLabelNextMatch;
    this.tvNextMatchDate = tvNextMatchDate;
    this.ivPlayerOne = ivPlayerOne;
    this.imgPlayerOneSelected = imgPlayerOneSelected;
    this.tvPlayerOneName = tvPlayerOneName;
    this.tvPlayerOneTag = tvPlayerOneTag;
    this.tvLabelOr = tvLabelOr;
    this.ivPlayerTwo = ivPlayerTwo;
    this.imgPlayerTwoSelected = imgPlayerTwoSelected;
    this.tvPlayerTwoName = tvPlayerTwoName;
    this.tvPlayerTwoTag = tvPlayerTwoTag;
    this.ibtnArrowPrevious = ibtnArrowPrevious;
    this.ibtnArrowNext = ibtnArrowNext;
    this.ibtnChat = ibtnChat;
    this.ibtnFollow = ibtnFollow;
    this.cbWin = cbWin;
    this.cbLose = cbLose;
    this.btnWinner = btnWinner;
    this.btnReportResult = btnReportResult;
    this.llTournamentBracket = llTournamentBracket;
    this.llSchedule = llSchedule;
    this.llWatchStreaming = llWatchStreaming;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the root of the new
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached. Without a parent, the root's layout_
   * attributes are not resolved against any container, so the caller must add the view itself, for
   * example by returning it as a fragment's content.
   */
  @NonNull
  public static FragmentViewLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are made for it.
   * Attaching always happens through addView afterwards. attachToParent true needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FragmentViewLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_lobby, parent, false);
    // The inflater was told not to attach, so this addView is the only place the root joins the
    // parent, and it can never be added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order they are declared, and the first one that is missing stops
   * the search.
   */
  @NonNull
  public static FragmentViewLobbyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names exactly the view that
    // was missing, and the error path reads it.
    int id;
    // Labeled block: every missing view breaks out to the shared error path below. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.rootLobbyView;
      // findChildViewById searches the root's descendants, not only its direct children. The
      // result's type comes from the variable it is assigned to, so a view of another class under
      // this id fails with ClassCastException on assignment.
      ApiViewStateConstraintLayout rootLobbyView = ViewBindings.findChildViewById(rootView, id);
      if (rootLobbyView == null) {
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
      id = R.id.rvTournamentRounds;
      RecyclerView rvTournamentRounds = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentRounds == null) {
        break missingId;
      }
      id = R.id.tvLabelNextMatch;
      MaterialTextView tvLabelNextMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNextMatch == null) {
        break missingId;
      }
      id = R.id.tvNextMatchDate;
      MaterialTextView tvNextMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMatchDate == null) {
        break missingId;
      }
      id = R.id.ivPlayerOne;
      RoundedImageView ivPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerOne == null) {
        break missingId;
      }
      id = R.id.imgPlayerOneSelected;
      AppCompatImageView imgPlayerOneSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerOneSelected == null) {
        break missingId;
      }
      id = R.id.tvPlayerOneName;
      MaterialTextView tvPlayerOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOneName == null) {
        break missingId;
      }
      id = R.id.tvPlayerOneTag;
      MaterialTextView tvPlayerOneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOneTag == null) {
        break missingId;
      }
      id = R.id.tvLabelOr;
      MaterialTextView tvLabelOr = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOr == null) {
        break missingId;
      }
      id = R.id.ivPlayerTwo;
      RoundedImageView ivPlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTwo == null) {
        break missingId;
      }
      id = R.id.imgPlayerTwoSelected;
      AppCompatImageView imgPlayerTwoSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerTwoSelected == null) {
        break missingId;
      }
      id = R.id.tvPlayerTwoName;
      MaterialTextView tvPlayerTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTwoName == null) {
        break missingId;
      }
      id = R.id.tvPlayerTwoTag;
      MaterialTextView tvPlayerTwoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTwoTag == null) {
        break missingId;
      }
      id = R.id.ibtnArrowPrevious;
      AppCompatImageButton ibtnArrowPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibtnArrowPrevious == null) {
        break missingId;
      }
      id = R.id.ibtnArrowNext;
      AppCompatImageButton ibtnArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtnArrowNext == null) {
        break missingId;
      }
      id = R.id.ibtnChat;
      AppCompatImageButton ibtnChat = ViewBindings.findChildViewById(rootView, id);
      if (ibtnChat == null) {
        break missingId;
      }
      id = R.id.ibtnFollow;
      AppCompatImageButton ibtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFollow == null) {
        break missingId;
      }
      id = R.id.cbWin;
      MaterialCheckBox cbWin = ViewBindings.findChildViewById(rootView, id);
      if (cbWin == null) {
        break missingId;
      }
      id = R.id.cbLose;
      MaterialCheckBox cbLose = ViewBindings.findChildViewById(rootView, id);
      if (cbLose == null) {
        break missingId;
      }
      id = R.id.btnWinner;
      MaterialButton btnWinner = ViewBindings.findChildViewById(rootView, id);
      if (btnWinner == null) {
        break missingId;
      }
      id = R.id.btnReportResult;
      MaterialButton btnReportResult = ViewBindings.findChildViewById(rootView, id);
      if (btnReportResult == null) {
        break missingId;
      }
      id = R.id.llTournamentBracket;
      LinearLayout llTournamentBracket = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentBracket == null) {
        break missingId;
      }
      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }
      id = R.id.llWatchStreaming;
      LinearLayout llWatchStreaming = ViewBindings.findChildViewById(rootView, id);
      if (llWatchStreaming == null) {
        break missingId;
      }
      // Casts the root to LinearLayout. A layout whose root is any other view type fails here with
      // ClassCastException, even when every child was found.
      return new FragmentViewLobbyBinding((LinearLayout) rootView, rootLobbyView, tvRounds, tvRoundsViewDetails, rvTournamentRounds, tvLabelNextMatch, tvNextMatchDate, ivPlayerOne, imgPlayerOneSelected, tvPlayerOneName, tvPlayerOneTag, tvLabelOr, ivPlayerTwo, imgPlayerTwoSelected, tvPlayerTwoName, tvPlayerTwoTag, ibtnArrowPrevious, ibtnArrowNext, ibtnChat, ibtnFollow, cbWin, cbLose, btnWinner, btnReportResult, llTournamentBracket, llSchedule, llWatchStreaming);
    }
    // Reached only through a break. The failing id is turned into its full resource name
    // (package:type/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type. For example, if cbLose were absent, every check up to cbWin passes, the cbLose
    // check breaks, and the message names cbLose's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
