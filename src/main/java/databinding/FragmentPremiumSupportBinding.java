/*
 * Binds the fragment_premium_support layout, whose ApiViewStateConstraintLayout root holds the
 * rvPremiumEmojis list. bind needs only that one child. The root is reused for
 * recyclerPremiumEmojiList and for three alias fields, so five fields point at one view. inflate
 * creates the tree and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_premium_support: the views its screen looks up, bound by id. */
public final class FragmentPremiumSupportBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout recyclerPremiumEmojiList;

  @NonNull
  public final RecyclerView rvPremiumEmojis;

  /** The same view as recyclerPremiumEmojiList, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout listLayout;

  /** The same view as recyclerPremiumEmojiList, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout apiViewState;

  /** The same view as recyclerPremiumEmojiList, under the name some callers give it. */
  @NonNull
  public final ApiViewStateConstraintLayout rootPremiumSupportFragment;

  private FragmentPremiumSupportBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout recyclerPremiumEmojiList, @NonNull RecyclerView rvPremiumEmojis) {
    this.rootView = rootView;
    this.recyclerPremiumEmojiList = recyclerPremiumEmojiList;
    this.rvPremiumEmojis = rvPremiumEmojis;
    // The aliases take rootView, not the recyclerPremiumEmojiList argument. They equal that field
    // only because bind, the sole caller of this private constructor, passes the root for both.
    this.listLayout = rootView;
    this.apiViewState = rootView;
    this.rootPremiumSupportFragment = rootView;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_premium_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSupportBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup: if rvPremiumEmojis is absent, id still holds its id and the
    // message names it.
    missingId: {
      id = R.id.rvPremiumEmojis;
      RecyclerView rvPremiumEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumEmojis == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root is an ApiViewStateConstraintLayout. The
      // same object fills both root arguments.
      return new FragmentPremiumSupportBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvPremiumEmojis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
