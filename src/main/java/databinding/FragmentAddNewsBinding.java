/*
 * Inflates or wraps the add-news layout and exposes its root and seven child views as final
 * fields, so a screen reaches them without its own lookups. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and only then calls the private constructor, so no
 * instance can exist with a view missing. The root must be an ApiViewStateConstraintLayout, and it
 * is stored twice: as rootView for getRoot and as rootAddNews.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_add_news.xml, in the form the build tools generate. */
public final class FragmentAddNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootAddNews, because bind passes the root view
   * for both arguments.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootAddNews;

  @NonNull
  public final AppCompatImageView ivThumbImage;

  @NonNull
  public final AppCompatImageView btnDiscardPistMedia;

  @NonNull
  public final MaterialButton btnUploadNewPost;

  @NonNull
  public final TextInputEditText edtTitle;

  @NonNull
  public final TextInputEditText edtGameDescription;

  @NonNull
  public final MaterialTextView tvCharLimit;

  @NonNull
  public final MaterialButton btnAddNews;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentAddNewsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootAddNews, @NonNull AppCompatImageView ivThumbImage, @NonNull AppCompatImageView btnDiscardPistMedia, @NonNull MaterialButton btnUploadNewPost, @NonNull TextInputEditText edtTitle, @NonNull TextInputEditText edtGameDescription, @NonNull MaterialTextView tvCharLimit, @NonNull MaterialButton btnAddNews) {
    this.rootView = rootView;
    this.rootAddNews = rootAddNews;
    this.ivThumbImage = ivThumbImage;
    this.btnDiscardPistMedia = btnDiscardPistMedia;
    this.btnUploadNewPost = btnUploadNewPost;
    this.edtTitle = edtTitle;
    this.edtGameDescription = edtGameDescription;
    this.tvCharLimit = tvCharLimit;
    this.btnAddNews = btnAddNews;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, if given, only supplies layout params, and any attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_add_news, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, so the first missing view in this order is the one reported; with both edtTitle
    // and btnAddNews absent, the message names edtTitle.
    missingId: {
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

      id = R.id.tvCharLimit;
      MaterialTextView tvCharLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharLimit == null) {
        break missingId;
      }

      id = R.id.btnAddNews;
      MaterialButton btnAddNews = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNews == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the layout's root is not an
      // ApiViewStateConstraintLayout.
      return new FragmentAddNewsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, ivThumbImage, btnDiscardPistMedia, btnUploadNewPost, edtTitle, edtGameDescription, tvCharLimit, btnAddNews);
    }
    // Reached only through a break; getResourceName turns the int id back into a readable name of
    // the form package:id/entry for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
