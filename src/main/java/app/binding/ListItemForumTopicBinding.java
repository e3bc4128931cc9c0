/*
 * Binds a forum topic row whose root is a LinearLayout: author image, user and date texts, title
 * and description, and like and comment counts as texts. inflate creates the row and calls bind.
 * bind looks up seven children in order and returns a binding only when all of them exist.
 * Otherwise it throws, naming the first absent id.
 */
package app.binding;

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

/** View binding for R.layout.list_item_forum_topic: the views its screen looks up, bound by id. */
public final class ListItemForumTopicBinding implements ViewBinding {
  /**
   * Row root. bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvUser;

  @NonNull
  public final MaterialTextView tvDate;

  /**
   * The toolbar binding uses the same id name. The lookup here starts at this row's root, so it
   * finds only this row's title.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvDesc;

  /**
   * Both counts are text views. bind finds them but sets no text.
   */
  @NonNull
  public final MaterialTextView tvLike;

  @NonNull
  public final MaterialTextView tvComments;

  /**
   * Private: instances come only from bind, which has checked each argument for null.
   */
  private ListItemForumTopicBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivProfileImage, @NonNull MaterialTextView tvUser, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvLike, @NonNull MaterialTextView tvComments) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvUser = tvUser;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemForumTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemForumTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_forum_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemForumTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as image, user, date, title, description, like, comments. A layout missing both
    // tvDate and tvLike is reported as missing tvDate.
    missingId: {
      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.tvUser;
      MaterialTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }
      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvLike;
      MaterialTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }
      id = R.id.tvComments;
      MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }
      return new ListItemForumTopicBinding((LinearLayout) rootView, ivProfileImage, tvUser, tvDate, tvTitle, tvDesc, tvLike, tvComments);
    }
    // Turns the int id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
