/*
 * Binds the game list row, whose root is a LinearLayout rather than a ConstraintLayout, holding a
 * thumbnail, two texts and a button. inflate creates the row and passes it to bind. bind looks up
 * the four children by id in order and either builds the binding or throws with the name of the
 * first id that is absent.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_game_list_item: the views its screen looks up, bound by id. */
public final class RowGameListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it with that type. bind casts the passed root to
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbGameImage;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvInstantsUsed;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  /**
   * Private; only bind constructs instances, and only once all four lookups are non-null.
   */
  private RowGameListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivThumbGameImage, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvInstantsUsed, @NonNull MaterialButton btnFollowUnFollow) {
    this.rootView = rootView;
    this.ivThumbGameImage = ivThumbGameImage;
    this.tvGameName = tvGameName;
    this.tvInstantsUsed = tvInstantsUsed;
    this.btnFollowUnFollow = btnFollowUnFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the row root; attachToParent true adds it to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGameListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so an absent ivThumbGameImage is reported even if later ids are missing
      // too.
      id = R.id.ivThumbGameImage;
      AppCompatImageView ivThumbGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbGameImage == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tvInstantsUsed;
      MaterialTextView tvInstantsUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantsUsed == null) {
        break missingId;
      }
      id = R.id.btnFollowUnFollow;
      MaterialButton btnFollowUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUnFollow == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, even if all four
      // children were found.
      return new RowGameListItemBinding((LinearLayout) rootView, ivThumbGameImage, tvGameName, tvInstantsUsed, btnFollowUnFollow);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
