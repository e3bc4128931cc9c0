/*
 * Binds one row_premium_support_item row: the ivEmoji, ivDisableEmoji and ivEmojiLockTick images
 * and the tvEmojiName text, inside a ConstraintLayout root. Both inflate overloads end in bind,
 * which is the only place instances are made. As a result, every field is non-null once a binding
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.row_premium_support_item: the views its screen looks up, bound by id. */
public final class PremiumEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivDisableEmoji;

  @NonNull
  public final ImageView ivEmojiLockTick;

  @NonNull
  public final TextView tvEmojiName;

  private PremiumEmojiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmoji, @NonNull ImageView ivDisableEmoji, @NonNull ImageView ivEmojiLockTick, @NonNull TextView tvEmojiName) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivDisableEmoji = ivDisableEmoji;
    this.ivEmojiLockTick = ivEmojiLockTick;
    this.tvEmojiName = tvEmojiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The row then has no parent, and the layout params
    // in its XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // inflater itself never attaches, so root is always the row's own view.
    View root = inflater.inflate(R.layout.row_premium_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumEmojiItemBinding bind(@NonNull View rootView) {
    // There are four lookups in field order. The first null exits the labelled block with id still
    // naming that view; for example, a missing ivEmojiLockTick skips the tvEmojiName lookup and is
    // the one reported.
    int id;
    missingId: {
      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }
      id = R.id.ivDisableEmoji;
      ImageView ivDisableEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableEmoji == null) {
        break missingId;
      }
      id = R.id.ivEmojiLockTick;
      ImageView ivEmojiLockTick = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiLockTick == null) {
        break missingId;
      }
      id = R.id.tvEmojiName;
      TextView tvEmojiName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiName == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new PremiumEmojiItemBinding((ConstraintLayout) rootView, ivEmoji, ivDisableEmoji, ivEmojiLockTick, tvEmojiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
