/*
 * Wraps one inflated folder row so callers reach its thumbnail, its folder-name text and its
 * empty-state text as typed fields instead of repeated lookups. Either inflate builds the view
 * tree from the row layout and hands it to bind. bind resolves each child by id, casts the root,
 * and fails at once with the resource name of the first absent child. The binding holds nothing
 * but these final references, so an instance stays tied to the one view tree it was built from.
 */
package app.binding;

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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_post_folder_list_item, in the form the build tools generate. */
public final class RowPostFolderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root returned by getRoot; bind takes the root by cast rather than
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout rootCellFolder;

  @NonNull
  public final AppCompatImageView ivThumbPostFolderImage;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvPostFolderName;

  /**
   * Takes the root once and stores it in both rootView and rootCellFolder, so the two fields never
   * differ.
   */
  public RowPostFolderListItemBinding(@NonNull ConstraintLayout rootCellFolder, @NonNull AppCompatImageView ivThumbPostFolderImage, @NonNull MaterialTextView tvEmpty, @NonNull MaterialTextView tvPostFolderName) {
    this.rootView = rootCellFolder;
    this.rootCellFolder = rootCellFolder;
    this.ivThumbPostFolderImage = ivThumbPostFolderImage;
    this.tvEmpty = tvEmpty;
    this.tvPostFolderName = tvPostFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while the
    // inflater returns the row root itself, which bind needs; attachToParent then adds it by hand
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.row_post_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostFolderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was absent
    // and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.ivThumbPostFolderImage;
      AppCompatImageView ivThumbPostFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbPostFolderImage == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPostFolderName;
      MaterialTextView tvPostFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all three children were found.
      return new RowPostFolderListItemBinding((ConstraintLayout) rootView, ivThumbPostFolderImage, tvEmpty, tvPostFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
