/*
 * Inflates the trophy list-item layout, or wraps an existing one, and resolves its six child views
 * by id into final fields so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind throws a NullPointerException naming the first id it cannot find, so a built
 * binding never holds a null view. The root must be a LinearLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/list_item_trophy.xml, in the form the build tools generate. */
public final class ListItemTrophyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeam;

  @NonNull
  public final MaterialTextView tvTeamName;

  @NonNull
  public final MaterialTextView tvTournamentWon;

  @NonNull
  public final AppCompatImageView ivDollar;

  @NonNull
  public final MaterialTextView tvAward;

  @NonNull
  public final MaterialTextView tvDate;

  private ListItemTrophyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTeam, @NonNull MaterialTextView tvTeamName, @NonNull MaterialTextView tvTournamentWon, @NonNull AppCompatImageView ivDollar, @NonNull MaterialTextView tvAward, @NonNull MaterialTextView tvDate) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvTeamName = tvTeamName;
    this.tvTournamentWon = tvTournamentWon;
    this.ivDollar = ivDollar;
    this.tvAward = tvAward;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are dropped and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrophyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout params. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrophyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // Checks run in field order: if tvAward and tvDate are both absent, tvAward is the one
    // reported.
    missingId: {
      id = R.id.ivTeam;
      AppCompatImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTournamentWon;
      MaterialTextView tvTournamentWon = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentWon == null) {
        break missingId;
      }

      id = R.id.ivDollar;
      AppCompatImageView ivDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivDollar == null) {
        break missingId;
      }

      id = R.id.tvAward;
      MaterialTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ListItemTrophyBinding((LinearLayout) rootView, ivTeam, tvTeamName, tvTournamentWon, ivDollar, tvAward, tvDate);
    }
    // getResourceName returns the full name in package:type/entry form, so the exception message
    // identifies the missing id exactly.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
