/*
 * Binds a power menu layout made of a card and a list view. inflate builds the tree without a
 * parent, finds both children and returns a type 1 binding, while type 0 bindings come only from
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.clivi.R;

import androidx.viewbinding.ViewBinding;

public final class PowerMenuLibraryBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class: 0 has a ConstraintLayout root,
  // any other value a FrameLayout root.
  public final int type;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup powerMenuCard;

  @NonNull
  public final View powerMenuListView;

  public PowerMenuLibraryBinding(@NonNull ViewGroup rootView, @NonNull ViewGroup powerMenuCard,
      @NonNull View powerMenuListView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.powerMenuCard = powerMenuCard;
    this.powerMenuListView = powerMenuListView;
  }

  @NonNull
  public static PowerMenuLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere, so the caller places getRoot
    // itself.
    View rootView = inflater.inflate(R.layout.layout_power_menu_library_skydoves, null, false);
    int id;
    missingId: {
      id = R.id.power_menu_card;
      // findViewById also matches the root itself. Each id is set before its lookup, so the
      // exception below names whichever view was not found; for example, the listView id when only
      // the card exists.
      CardView powerMenuCard = rootView.findViewById(id);
      if (powerMenuCard == null) {
        break missingId;
      }

      id = R.id.power_menu_listView;
      ListView powerMenuListView = rootView.findViewById(id);
      if (powerMenuListView == null) {
        break missingId;
      }

      // Always type 1, matching the FrameLayout cast; a root of another class throws
      // ClassCastException here.
      return new PowerMenuLibraryBinding((FrameLayout) rootView, powerMenuCard, powerMenuListView,
          1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (type) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }
}
