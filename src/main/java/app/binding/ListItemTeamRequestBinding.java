/*
 * Binds a pending team request row under a LinearLayout root: a profile image, name and status
 * text, and accept and reject icons. Either inflate overload creates the row and passes it to
 * bind, which looks up the five children by id in order. The binding is built only when all five
 * are found; otherwise bind throws, naming the first id that came back null.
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

/** View binding for res/layout/list_item_team_request.xml, in the form the build tools generate. */
public final class ListItemTeamRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProiflePic;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Accept and reject are image views; this binding holds them but sets no listeners.
   */
  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivReject;

  /**
   * Private, so bind's checks stand between the layout and every instance.
   */
  private ListItemTeamRequestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivProiflePic, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvStatus, @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivReject) {
    this.rootView = rootView;
    this.ivProiflePic = ivProiflePic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.ivAccept = ivAccept;
    this.ivReject = ivReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeamRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeamRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent only once, below, and
    // only when attachToParent is true; a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.list_item_team_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeamRequestBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit: any null lookup breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.ivProiflePic;
      AppCompatImageView ivProiflePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProiflePic == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      // ivReject is checked last, so a row missing both icons reports ivAccept.
      id = R.id.ivReject;
      AppCompatImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view error.
      return new ListItemTeamRequestBinding((LinearLayout) rootView, ivProiflePic, tvName, tvStatus, ivAccept, ivReject);
    }
    // getResourceName supplies the id's resource name for the exception text.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
