/*
 * Holds the views of a list item layout that has five id'd children under a LinearLayout root.
 * inflate creates the views and bind finds each child by id in a fixed order. The first one that
 * is missing aborts with a NullPointerException naming it. The binding keeps no state beyond these
 * final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.faq_list_item, in the form the build tools generate. */
public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMainTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivExpandArrow;

  @NonNull
  public final LinearLayout subItem;

  @NonNull
  public final MaterialTextView subItemGenre;

  public FaqItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMainTitle, @NonNull MaterialTextView itemTitle, @NonNull AppCompatImageView ivExpandArrow, @NonNull LinearLayout subItem, @NonNull MaterialTextView subItemGenre) {
    this.rootView = rootView;
    this.rlMainTitle = rlMainTitle;
    this.itemTitle = itemTitle;
    this.ivExpandArrow = ivExpandArrow;
    this.subItem = subItem;
    this.subItemGenre = subItemGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's LayoutParams. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first id that fails is reported.
      id = R.id.rlMainTitle;
      RelativeLayout rlMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMainTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      MaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.ivExpandArrow;
      AppCompatImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.subItem;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      id = R.id.subItemGenre;
      MaterialTextView subItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (subItemGenre == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all five
      // lookups have passed.
      return new FaqItemBinding((LinearLayout) rootView, rlMainTitle, itemTitle, ivExpandArrow, subItem, subItemGenre);
    }
    // Example: if rlMainTitle is missing, id is still R.id.rlMainTitle, so the message names it
    // even if other ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
