/*
 * Binds a detail layout with an ApiViewStateConstraintLayout root, three image views, two text
 * views and a button. inflate produces the view tree and passes it to bind. bind checks six ids in
 * a fixed order and throws a NullPointerException naming the first absent one, so a binding never
 * holds a null view. The root appears twice, as getRoot() and rootEmojiDetail, and the alias
 * EmojiDetailBinding names this same class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.fragment_emoji_detail: the views its screen looks up, bound by id. */
public final class FragmentEmojiDetailBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Filled with the root by bind, not found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootEmojiDetail;

  /**
   * Typed as a plain ImageView. Any ImageView subclass in the layout satisfies the assignment in
   * bind, while another widget type throws ClassCastException.
   */
  @NonNull
  public final ImageView btnBackEmoji;

  @NonNull
  public final ImageView ivEmojiDetail;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final TextView tvEmojiTitle;

  @NonNull
  public final TextView tvEmojiPrice;

  @NonNull
  public final MaterialButton btnBuyEmoji;

  /**
   * Private; bind is the sole caller and runs only after all six lookups succeed.
   */
  private FragmentEmojiDetailBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootEmojiDetail, @NonNull ImageView btnBackEmoji, @NonNull ImageView ivEmojiDetail, @NonNull ImageView ivPlayGif, @NonNull TextView tvEmojiTitle, @NonNull TextView tvEmojiPrice, @NonNull MaterialButton btnBuyEmoji) {
    this.rootView = rootView;
    this.rootEmojiDetail = rootEmojiDetail;
    this.btnBackEmoji = btnBackEmoji;
    this.ivEmojiDetail = ivEmojiDetail;
    this.ivPlayGif = ivPlayGif;
    this.tvEmojiTitle = tvEmojiTitle;
    this.tvEmojiPrice = tvEmojiPrice;
    this.btnBuyEmoji = btnBuyEmoji;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached, and the root has no LayoutParams from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emoji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when more than one is missing.
      id = R.id.btnBackEmoji;
      ImageView btnBackEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEmoji == null) {
        break missingId;
      }
      id = R.id.ivEmojiDetail;
      ImageView ivEmojiDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDetail == null) {
        break missingId;
      }
      id = R.id.ivPlayGif;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }
      id = R.id.tvEmojiTitle;
      TextView tvEmojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTitle == null) {
        break missingId;
      }
      id = R.id.tvEmojiPrice;
      TextView tvEmojiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiPrice == null) {
        break missingId;
      }
      id = R.id.btnBuyEmoji;
      MaterialButton btnBuyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyEmoji == null) {
        break missingId;
      }
      // Builds the binding after all six views are found. The cast fails with ClassCastException
      // if the root is not an ApiViewStateConstraintLayout.
      return new FragmentEmojiDetailBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, btnBackEmoji, ivEmojiDetail, ivPlayGif, tvEmojiTitle, tvEmojiPrice, btnBuyEmoji);
    }
    // Example: with only btnBuyEmoji missing, five lookups pass, id is R.id.btnBuyEmoji, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
