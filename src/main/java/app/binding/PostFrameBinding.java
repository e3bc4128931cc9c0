/*
 * Gives typed access to the views of one row_post_frame_list row: two images, the user name text,
 * a plain background view and a checkbox. Callers either inflate the row or call bind on a row
 * they already have. Both paths end in bind, so every field is checked once and is non-null
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.row_post_frame_list: the views its screen looks up, bound by id. */
public final class PostFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainImageShare;

  @NonNull
  public final ImageView ivLogoShare;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewBackgroungCheckbox;

  @NonNull
  public final CheckBox cbSelectCoinPlan;

  /**
   * Private: instances come only from bind, after all five children were found.
   */
  private PostFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainImageShare, @NonNull ImageView ivLogoShare, @NonNull TextView tvUserName, @NonNull View viewBackgroungCheckbox, @NonNull CheckBox cbSelectCoinPlan) {
    this.rootView = rootView;
    this.ivMainImageShare = ivMainImageShare;
    this.ivLogoShare = ivLogoShare;
    this.tvUserName = tvUserName;
    this.viewBackgroungCheckbox = viewBackgroungCheckbox;
    this.cbSelectCoinPlan = cbSelectCoinPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. The returned root is
    // therefore always the row itself, not parent, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_post_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFrameBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. id keeps the id being searched, so a
    // missing viewBackgroungCheckbox throws naming that id after the three views before it were
    // found.
    int id;
    missingId: {
      id = R.id.ivMainImageShare;
      ImageView ivMainImageShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImageShare == null) {
        break missingId;
      }
      id = R.id.ivLogoShare;
      ImageView ivLogoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShare == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.viewBackgroungCheckbox;
      View viewBackgroungCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroungCheckbox == null) {
        break missingId;
      }
      id = R.id.cbSelectCoinPlan;
      CheckBox cbSelectCoinPlan = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCoinPlan == null) {
        break missingId;
      }
      return new PostFrameBinding((ConstraintLayout) rootView, ivMainImageShare, ivLogoShare, tvUserName, viewBackgroungCheckbox, cbSelectCoinPlan);
    }
    // getResourceName turns the int id back into its resource name for the message. The method
    // throws rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
