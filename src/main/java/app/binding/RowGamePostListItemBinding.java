/*
 * Binds the game post row: a LinearLayout root holding a thumbnail, two further image views, two
 * texts and a button. inflate always inflates detached, optionally adds the row to parent itself,
 * and hands the row to bind. bind resolves six ids in order and stops at the first one that is
 * absent. Only bind calls the private constructor, so every field of a returned binding is
 * non-null.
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

/** View binding for R.layout.row_game_post_list_item: the views its screen looks up, bound by id. */
public final class RowGamePostListItemBinding implements ViewBinding {
  /**
   * The row root, typed LinearLayout. bind reaches it by casting its argument, not by an id
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbGamePostImage;

  /**
   * A separate view from ivThumbGamePostImage and ivPromotedView. All three image views must exist
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivTypeVideo;

  @NonNull
  public final AppCompatImageView ivPromotedView;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvGamePostView;

  @NonNull
  public final MaterialButton btnPromote;

  /**
   * Takes the root and six children in lookup order; none of them is checked again here.
   */
  private RowGamePostListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivThumbGamePostImage, @NonNull AppCompatImageView ivTypeVideo, @NonNull AppCompatImageView ivPromotedView, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvGamePostView, @NonNull MaterialButton btnPromote) {
    this.rootView = rootView;
    this.ivThumbGamePostImage = ivThumbGamePostImage;
    this.ivTypeVideo = ivTypeVideo;
    this.ivPromotedView = ivPromotedView;
    this.tvGameName = tvGameName;
    this.tvGamePostView = tvGamePostView;
    this.btnPromote = btnPromote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGamePostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGamePostListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the row root is returned to bind. With attachToParent true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_game_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGamePostListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both ivThumbGamePostImage and btnPromote are missing, the
      // message names ivThumbGamePostImage.
      id = R.id.ivThumbGamePostImage;
      AppCompatImageView ivThumbGamePostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbGamePostImage == null) {
        break missingId;
      }
      id = R.id.ivTypeVideo;
      AppCompatImageView ivTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeVideo == null) {
        break missingId;
      }
      id = R.id.ivPromotedView;
      // Each lookup overwrites id before searching, so a break at any step leaves id pointing at
      // that step's view.
      AppCompatImageView ivPromotedView = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotedView == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tvGamePostView;
      MaterialTextView tvGamePostView = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePostView == null) {
        break missingId;
      }
      id = R.id.btnPromote;
      // Last lookup. A failure here means the five views before it were all found.
      MaterialButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }
      // A rootView that is not a LinearLayout throws ClassCastException here, after all six
      // lookups succeed.
      return new RowGamePostListItemBinding((LinearLayout) rootView, ivThumbGamePostImage, ivTypeVideo, ivPromotedView, tvGameName, tvGamePostView, btnPromote);
    }
    // Turns the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
