/*
 * Holds the views of one R.layout.row_people_follow item under a LinearLayout root: an image, five
 * AppCompatTextViews and an AppCompatButton. inflate builds the item from the layout and passes
 * its root to bind. bind finds the seven children by id in declaration order and constructs the
 * holder. An adapter can also call bind directly on a view it already has. The references are
 * final and set only in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for a person suggested to follow: picture, name, user name, counts and follow button.
 */
public final class PeopleFollowRowBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Unlike the child fields, it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProfilePhoto;

  /**
   * Typed as AppCompatTextView, as is ivPersonTag, so both take text, not drawables.
   */
  @NonNull
  public final AppCompatTextView ivPersonName;

  @NonNull
  public final AppCompatTextView ivPersonTag;

  @NonNull
  public final AppCompatTextView tvPosts;

  @NonNull
  public final AppCompatTextView tvFollowers;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatButton btnFollow;

  private PeopleFollowRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProfilePhoto,
      @NonNull AppCompatTextView ivPersonName,
      @NonNull AppCompatTextView ivPersonTag,
      @NonNull AppCompatTextView tvPosts,
      @NonNull AppCompatTextView tvFollowers,
      @NonNull AppCompatTextView tvFollowing,
      @NonNull AppCompatButton btnFollow) {
    this.rootView = rootView;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivPersonName = ivPersonName;
    this.ivPersonTag = ivPersonTag;
    this.tvPosts = tvPosts;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.btnFollow = btnFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFollowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFollowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. With attachToParent true, the next step adds the
    // row to it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_people_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static PeopleFollowRowBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, and each stores its id first. A break from any of them jumps past
    // the constructor call with id naming the view not found.
    missingId: {
      id = R.id.ivProfilePhoto;
      AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ivPersonName;
      AppCompatTextView ivPersonName = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonName == null) {
        break missingId;
      }

      id = R.id.ivPersonTag;
      AppCompatTextView ivPersonTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonTag == null) {
        break missingId;
      }

      id = R.id.tvPosts;
      AppCompatTextView tvPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvPosts == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      AppCompatTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new PeopleFollowRowBinding((LinearLayout) rootView, ivProfilePhoto, ivPersonName, ivPersonTag, tvPosts, tvFollowers, tvFollowing, btnFollow);
    }
    // Reached only by a break, and every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
