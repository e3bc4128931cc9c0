/*
 * Binds a small list row, rooted in a LinearLayout, to an image and a name text. inflate creates
 * the row and passes its root to bind. bind finds ivEmoji and then tvName, and throws on the first
 * one that is missing.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/list_item_bottomsheet_emoji.xml: the views its screen looks up, bound by id. */
public final class ListItemBottomsheetEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivEmoji;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Unlike the private constructors in the other bindings, this one is public. Code that calls it
   * directly skips bind's id checks and has to supply non-null views itself.
   */
  public ListItemBottomsheetEmojiBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivEmoji, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the row root rather than the parent. The parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_bottomsheet_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomsheetEmojiBinding bind(@NonNull View rootView) {
    int id;
    // If ivEmoji is absent, the break happens at once and tvName is never searched for.
    missingId: {
      id = R.id.ivEmoji;
      ShapeableImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemBottomsheetEmojiBinding((LinearLayout) rootView, ivEmoji, tvName);
    }
    // Reached only through a break. The stored id's resource name becomes the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
