/*
 * Holds one emoji cell's root, its border view, its icon and its count text. bind finds the three
 * children below the root and reuses the root as rootEmoji, so the cell can be reached through
 * either name.
 */
package databinding;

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

/** Binding for layout/list_item_emoji.xml: one emoji reaction under a post with its count. */
public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootEmoji;

  /**
   * Typed as plain View, so only View methods, such as background or visibility, can be used
   * through it without a cast.
   */
  @NonNull
  public final View rootEmojiBorder;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final MaterialTextView tvCount;

  private EmojiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootEmoji, @NonNull View rootEmojiBorder, @NonNull AppCompatImageView ivEmoji, @NonNull MaterialTextView tvCount) {
    this.rootView = rootView;
    this.rootEmoji = rootEmoji;
    this.rootEmojiBorder = rootEmojiBorder;
    this.ivEmoji = ivEmoji;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the parent's LayoutParams are used during inflation. Attaching is left to addView so
    // that bind gets the cell, not the parent.
    View root = inflater.inflate(R.layout.list_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both rootEmojiBorder and tvCount reports
      // rootEmojiBorder.
      id = R.id.rootEmojiBorder;
      View rootEmojiBorder = ViewBindings.findChildViewById(rootView, id);
      if (rootEmojiBorder == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootEmoji is the root cast again, since findChildViewById searches only below the root and
      // could not find the root's own id.
      return new EmojiItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, rootEmojiBorder, ivEmoji, tvCount);
    }
    // The full resource name, in the form package:id/entry, is what the NullPointerException
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
