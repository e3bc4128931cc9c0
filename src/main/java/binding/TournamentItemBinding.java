/*
 * Binds one tournament list row: bind finds five views under the row root by id and throws
 * NullPointerException naming the first missing id, and inflate feeds it a freshly inflated
 * row_tournament_list_item. The constructor is public, so a caller may also assemble the binding
 * from views it already holds, skipping every lookup and check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_tournament_list_item: the views its screen looks up, bound by id. */
public final class TournamentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlatform;

  @NonNull
  public final RoundedImageView ivThumbTournamentImage;

  @NonNull
  public final MaterialTextView tvAward;

  @NonNull
  public final MaterialTextView tvGGSpent;

  @NonNull
  public final MaterialTextView tvTournamentName;

  public TournamentItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPlatform, @NonNull RoundedImageView ivThumbTournamentImage, @NonNull MaterialTextView tvAward, @NonNull MaterialTextView tvGGSpent, @NonNull MaterialTextView tvTournamentName) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.ivThumbTournamentImage = ivThumbTournamentImage;
    this.tvAward = tvAward;
    this.tvGGSpent = tvGGSpent;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the row gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the row root, not parent; attaching, if asked,
    // is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tournament_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentItemBinding bind(@NonNull View rootView) {
    // Tracks the id being tried so the error after the block can name it; if only tvGGSpent is
    // absent, the first three lookups pass and the message names R.id.tvGGSpent.
    int id;
    missingId: {
      id = R.id.ivPlatform;
      AppCompatImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }
      id = R.id.ivThumbTournamentImage;
      RoundedImageView ivThumbTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbTournamentImage == null) {
        break missingId;
      }
      id = R.id.tvAward;
      MaterialTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }
      id = R.id.tvGGSpent;
      MaterialTextView tvGGSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvGGSpent == null) {
        break missingId;
      }
      id = R.id.tvTournamentName;
      MaterialTextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }
      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead.
      return new TournamentItemBinding((ConstraintLayout) rootView, ivPlatform, ivThumbTournamentImage, tvAward, tvGGSpent, tvTournamentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
