/*
 * Binds a screen whose root is an ApiViewStateConstraintLayout, holding a scroll view, an image,
 * two text views and a RecyclerView. inflate produces the view tree and passes its root to bind.
 * bind checks the five ids in order and throws a NullPointerException naming the first one absent.
 * The root object is exposed both as getRoot() and as the public field layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_forum_details: its views with an id, bound by id. */
public final class ForumDetailsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ApiViewStateConstraintLayout layout;

  @NonNull
  public final NestedScrollView nsvTopics;

  @NonNull
  public final AppCompatImageView imgGame;

  @NonNull
  public final MaterialTextView tvDiscussionCount;

  @NonNull
  public final MaterialTextView tvCommentCount;

  @NonNull
  public final RecyclerView rvTopics;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ForumDetailsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout layout, @NonNull NestedScrollView nsvTopics, @NonNull AppCompatImageView imgGame, @NonNull MaterialTextView tvDiscussionCount, @NonNull MaterialTextView tvCommentCount, @NonNull RecyclerView rvTopics) {
    this.rootView = rootView;
    this.layout = layout;
    this.nsvTopics = nsvTopics;
    this.imgGame = imgGame;
    this.tvDiscussionCount = tvDiscussionCount;
    this.tvCommentCount = tvCommentCount;
    this.rvTopics = rvTopics;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. parent, if any, just provides
    // LayoutParams, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_forum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search starts below the root. Each miss leaves id pointing at the view that was not found.
      id = R.id.nsvTopics;
      NestedScrollView nsvTopics = ViewBindings.findChildViewById(rootView, id);
      if (nsvTopics == null) {
        break missingId;
      }
      id = R.id.imgGame;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }
      id = R.id.tvDiscussionCount;
      MaterialTextView tvDiscussionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionCount == null) {
        break missingId;
      }
      id = R.id.tvCommentCount;
      MaterialTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }
      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }
      // The root must be an ApiViewStateConstraintLayout, or the cast throws ClassCastException.
      // It fills both rootView and layout.
      return new ForumDetailsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, nsvTopics, imgGame, tvDiscussionCount, tvCommentCount, rvTopics);
    }
    // Example: with nsvTopics and imgGame present but tvDiscussionCount absent, the message names
    // tvDiscussionCount. rvTopics is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
