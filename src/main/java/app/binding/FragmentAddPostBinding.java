/*
 * Binds a fourteen-view form layout whose root is an ApiViewStateConstraintLayout. The views are
 * text inputs, a text input layout, two RecyclerViews, images, buttons and a checkbox. inflate
 * turns the layout into views and bind resolves twelve child ids in the order listed, failing fast
 * on the first one missing. The root is kept twice, as the private rootView behind getRoot() and
 * as the public rootAddPost. Fields are final references, so a binding always refers to the view
 * tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for layout/fragment_add_post.xml: a new post being written: title, game, media and promotion. */
public final class FragmentAddPostBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The root itself, passed in by bind rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootAddPost;

  @NonNull
  public final NestedScrollView nsvMainAddPost;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtGameDescription;

  @NonNull
  public final TextInputLayout edtSearch;

  @NonNull
  public final TextInputEditText edtSearchText;

  @NonNull
  public final RecyclerView rvGameSuggestionList;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  /**
   * Typed AppCompatImageView: bind assigns the looked-up view to that type, so another widget type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final AppCompatCheckBox cbSuperPost;

  @NonNull
  public final RecyclerView recyclerPromote;

  @NonNull
  public final MaterialButton btnSubmitUpload;

  /**
   * Private: only bind calls it, and only after all twelve lookups returned non-null.
   */
  private FragmentAddPostBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootAddPost, @NonNull NestedScrollView nsvMainAddPost, @NonNull TextInputEditText edtTitle, @NonNull TextInputEditText edtGameDescription, @NonNull TextInputLayout edtSearch, @NonNull TextInputEditText edtSearchText, @NonNull RecyclerView rvGameSuggestionList, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull AppCompatCheckBox cbSuperPost, @NonNull RecyclerView recyclerPromote, @NonNull MaterialButton btnSubmitUpload) {
    this.rootView = rootView;
    this.rootAddPost = rootAddPost;
    this.nsvMainAddPost = nsvMainAddPost;
    this.edtTitle = edtTitle;
    this.edtGameDescription = edtGameDescription;
    this.edtSearch = edtSearch;
    this.edtSearchText = edtSearchText;
    this.rvGameSuggestionList = rvGameSuggestionList;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.cbSuperPost = cbSuperPost;
    this.recyclerPromote = recyclerPromote;
    this.btnSubmitUpload = btnSubmitUpload;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only lends LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_add_post, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which requires parent non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The twelve lookups run top to bottom. Reordering them changes which id is reported when
      // several are missing, not whether binding fails.
      id = R.id.nsvMainAddPost;
      NestedScrollView nsvMainAddPost = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainAddPost == null) {
        break missingId;
      }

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

      id = R.id.edtSearch;
      // edtSearch and edtSearchText are each searched from the root independently; bind does not
      // check how they nest.
      TextInputLayout edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchText;
      TextInputEditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.rvGameSuggestionList;
      RecyclerView rvGameSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSuggestionList == null) {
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

      id = R.id.cbSuperPost;
      AppCompatCheckBox cbSuperPost = ViewBindings.findChildViewById(rootView, id);
      if (cbSuperPost == null) {
        break missingId;
      }

      id = R.id.recyclerPromote;
      RecyclerView recyclerPromote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromote == null) {
        break missingId;
      }

      id = R.id.btnSubmitUpload;
      MaterialButton btnSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUpload == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root fills both rootView and rootAddPost,
      // and a non-ApiViewStateConstraintLayout root throws ClassCastException.
      return new FragmentAddPostBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, nsvMainAddPost, edtTitle, edtGameDescription, edtSearch, edtSearchText, rvGameSuggestionList, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, cbSuperPost, recyclerPromote, btnSubmitUpload);
    }
    // Example: if only btnSubmitUpload is missing, all eleven earlier lookups pass, id ends at
    // R.id.btnSubmitUpload, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
