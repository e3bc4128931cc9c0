/*
 * Gives typed access to the seven views of the emoji list row under a ConstraintLayout root. The
 * constructor is private, so instances come only from bind, called directly or through inflate.
 * bind resolves each id in declaration order and throws NullPointerException naming the first id
 * it cannot find. inflate never lets the inflater attach the row, so bind always receives the row
 * root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.row_emoji_list_item: the views its screen looks up, bound by id. */
public final class RowEmojiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout inside the root and distinct from it, looked up like any other child.
   */
  @NonNull
  public final LinearLayout layoutEmojiItem;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * A separate ImageView from ivEmoji. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivEmojiToAnimate;

  @NonNull
  public final ImageView ivPlayAnimation;

  @NonNull
  public final TextView tvEmojiTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final MaterialButton btnGGCoins;

  /**
   * Every argument comes from bind after its null check, so all seven child fields are non-null in
   * any returned binding.
   */
  private RowEmojiListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutEmojiItem, @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiToAnimate, @NonNull ImageView ivPlayAnimation, @NonNull TextView tvEmojiTitle, @NonNull TextView tvValidity, @NonNull MaterialButton btnGGCoins) {
    this.rootView = rootView;
    this.layoutEmojiItem = layoutEmojiItem;
    this.ivEmoji = ivEmoji;
    this.ivEmojiToAnimate = ivEmojiToAnimate;
    this.ivPlayAnimation = ivPlayAnimation;
    this.tvEmojiTitle = tvEmojiTitle;
    this.tvValidity = tvValidity;
    this.btnGGCoins = btnGGCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled below by addView instead of by the inflater, so the returned view is the
    // row root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_emoji_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so if several ids are absent the error names layoutEmojiItem before any
      // other.
      id = R.id.layoutEmojiItem;
      LinearLayout layoutEmojiItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiItem == null) {
        break missingId;
      }
      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }
      id = R.id.ivEmojiToAnimate;
      ImageView ivEmojiToAnimate = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiToAnimate == null) {
        break missingId;
      }
      id = R.id.ivPlayAnimation;
      ImageView ivPlayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAnimation == null) {
        break missingId;
      }
      id = R.id.tvEmojiTitle;
      TextView tvEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTitle == null) {
        break missingId;
      }
      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }
      // Last lookup. A layout lacking only btnGGCoins still runs all six earlier lookups before
      // failing here.
      id = R.id.btnGGCoins;
      MaterialButton btnGGCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnGGCoins == null) {
        break missingId;
      }
      // The root is cast rather than looked up; a rootView that is not a ConstraintLayout throws
      // ClassCastException even when all seven children were found.
      return new RowEmojiListItemBinding((ConstraintLayout) rootView, layoutEmojiItem, ivEmoji, ivEmojiToAnimate, ivPlayAnimation, tvEmojiTitle, tvValidity, btnGGCoins);
    }
    // id still holds the failing lookup, so the message names exactly one missing view, the
    // earliest in the sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
