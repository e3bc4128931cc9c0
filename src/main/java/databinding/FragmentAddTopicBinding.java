/*
 * Wraps the add-topic layout, whose root is an ApiViewStateConstraintLayout, and exposes six
 * children plus the root as final fields. Callers get an instance only through inflate or bind;
 * inflate builds the view tree and hands it to bind, which resolves every child by id before the
 * private constructor runs. The root is kept both as rootView, returned by getRoot, and as
 * rootAddTopic, so the two always refer to one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding for R.layout.fragment_add_topic: its views with an id, bound by id. */
public final class FragmentAddTopicBinding implements ViewBinding {
  /**
   * Same object as rootAddTopic; kept separately to satisfy getRoot.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootAddTopic;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtGameDescription;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final MaterialButton btnSubmitUpload;

  /**
   * Called only from bind once all six lookups have found their views.
   */
  private FragmentAddTopicBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootAddTopic, @NonNull TextInputEditText edtTitle, @NonNull TextInputEditText edtGameDescription, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull MaterialButton btnSubmitUpload) {
    this.rootView = rootView;
    this.rootAddTopic = rootAddTopic;
    this.edtTitle = edtTitle;
    this.edtGameDescription = edtGameDescription;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.btnSubmitUpload = btnSubmitUpload;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; attaching, when asked
    // for, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_add_topic, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from edtTitle down to btnSubmitUpload; the first one to return null breaks out,
    // so the error names the earliest missing view in that order.
    missingId: {
      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }
      id = R.id.edtGameDescription;
      TextInputEditText edtGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtGameDescription == null) {
        break missingId;
      }
      id = R.id.ivThumbImage;
      AppCompatImageView ivThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbImage == null) {
        break missingId;
      }
      id = R.id.btnDiscardPistMedia;
      AppCompatImageView btnDiscardPistMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardPistMedia == null) {
        break missingId;
      }
      id = R.id.btnUploadNewPost;
      MaterialButton btnUploadNewPost = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNewPost == null) {
        break missingId;
      }
      // A view found under this id that is not a MaterialButton throws ClassCastException on
      // assignment, not a missing-view error.
      id = R.id.btnSubmitUpload;
      MaterialButton btnSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUpload == null) {
        break missingId;
      }
      // Casting the root to ApiViewStateConstraintLayout fails with ClassCastException if the
      // layout's root has another type.
      return new FragmentAddTopicBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, edtTitle, edtGameDescription, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, btnSubmitUpload);
    }
    // Only reached after a break, with id still set to the failed lookup; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
