/*
 * Binds the fragment_news_details layout: an image, a PlayerView, title, date and description
 * texts, the rvComments container, and a reply bar with a text input and icons. inflate creates
 * the tree and hands it to bind. bind resolves ten children by id in a fixed order and only then
 * calls the private constructor, so an instance either holds all ten non-null views or is never
 * created. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_news_details.xml, in the form the build tools generate. */
public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final PlayerView pvNewsDetails;

  @NonNull
  public final MaterialTextView tvNewsTitle;

  @NonNull
  public final MaterialTextView tvNewsDate;

  @NonNull
  public final MaterialTextView tvNewsDesc;

  /**
   * Typed as an ApiViewStateConstraintLayout, so callers receive that layout and not a
   * RecyclerView.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvComments;

  @NonNull
  public final MaterialTextView tvReplying;

  @NonNull
  public final AppCompatImageView ivClosReplying;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final AppCompatImageView ivSend;

  /**
   * Private, so bind is the only way to build one. The argument order must match the assignments
   * here: several arguments share a type, and a swap would still compile.
   */
  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivNews, @NonNull PlayerView pvNewsDetails, @NonNull MaterialTextView tvNewsTitle, @NonNull MaterialTextView tvNewsDate, @NonNull MaterialTextView tvNewsDesc, @NonNull ApiViewStateConstraintLayout rvComments, @NonNull MaterialTextView tvReplying, @NonNull AppCompatImageView ivClosReplying, @NonNull TextInputEditText etComment, @NonNull AppCompatImageView ivSend) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.pvNewsDetails = pvNewsDetails;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDesc = tvNewsDesc;
    this.rvComments = rvComments;
    this.tvReplying = tvReplying;
    this.ivClosReplying = ivClosReplying;
    this.etComment = etComment;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the first missing
    // view. For example, a layout missing only etComment throws with that resource name, and
    // ivSend is never checked.
    missingId: {
      id = R.id.ivNews;
      AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.pvNewsDetails;
      PlayerView pvNewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (pvNewsDetails == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MaterialTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      MaterialTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDesc;
      MaterialTextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.rvComments;
      ApiViewStateConstraintLayout rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvReplying;
      MaterialTextView tvReplying = ViewBindings.findChildViewById(rootView, id);
      if (tvReplying == null) {
        break missingId;
      }

      id = R.id.ivClosReplying;
      AppCompatImageView ivClosReplying = ViewBindings.findChildViewById(rootView, id);
      if (ivClosReplying == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, ivNews, pvNewsDetails, tvNewsTitle, tvNewsDate, tvNewsDesc, rvComments, tvReplying, ivClosReplying, etComment, ivSend);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is then
    // thrown as a NullPointerException.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
