/*
 * Turns the super_comment_option layout into typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up seven child views by id in a fixed order and stops at the first
 * one that is absent. A failed lookup throws with the resource name of that id, while a root that
 * is not a ConstraintLayout fails at the final cast. The fields are final and set once, so the
 * binding reflects the tree as it stood at bind time.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.super_comment_option: the views its screen looks up, bound by id. */
public final class SuperCommentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackgroung;

  @NonNull
  public final ConstraintLayout clColorPalate;

  @NonNull
  public final RecyclerView rvCologPalateList;

  @NonNull
  public final View colorPreview;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final TextView tvAlphaPercent;

  @NonNull
  public final RecyclerView rvRecentColors;

  /** The same view as sbOpacity, under the name some callers give it. */
  @NonNull
  public final SeekBar sbAlpha;

  private SuperCommentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBackgroung, @NonNull ConstraintLayout clColorPalate, @NonNull RecyclerView rvCologPalateList, @NonNull View colorPreview, @NonNull SeekBar sbOpacity, @NonNull TextView tvAlphaPercent, @NonNull RecyclerView rvRecentColors) {
    this.rootView = rootView;
    this.cvBackgroung = cvBackgroung;
    this.clColorPalate = clColorPalate;
    this.rvCologPalateList = rvCologPalateList;
    this.colorPreview = colorPreview;
    this.sbOpacity = sbOpacity;
    this.tvAlphaPercent = tvAlphaPercent;
    this.rvRecentColors = rvRecentColors;
    // sbAlpha receives the very object passed as sbOpacity, so listeners or progress set through
    // either name act on one SeekBar.
    this.sbAlpha = sbOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperCommentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperCommentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so root is always the
    // layout's own root (an attaching inflate would return parent), while parent still supplies
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.super_comment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperCommentOptionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found;
    // for example, if colorPreview is absent, the first three lookups succeed, id becomes
    // R.id.colorPreview and the message ends with its resource name.
    int id;
    missingId: {
      id = R.id.cvBackgroung;
      CardView cvBackgroung = ViewBindings.findChildViewById(rootView, id);
      if (cvBackgroung == null) {
        break missingId;
      }
      id = R.id.clColorPalate;
      ConstraintLayout clColorPalate = ViewBindings.findChildViewById(rootView, id);
      if (clColorPalate == null) {
        break missingId;
      }
      id = R.id.rvCologPalateList;
      RecyclerView rvCologPalateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCologPalateList == null) {
        break missingId;
      }
      id = R.id.colorPreview;
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }
      id = R.id.sbOpacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }
      id = R.id.tvAlphaPercent;
      TextView tvAlphaPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaPercent == null) {
        break missingId;
      }
      id = R.id.rvRecentColors;
      RecyclerView rvRecentColors = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentColors == null) {
        break missingId;
      }
      return new SuperCommentOptionBinding((ConstraintLayout) rootView, cvBackgroung, clColorPalate, rvCologPalateList, colorPreview, sbOpacity, tvAlphaPercent, rvRecentColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
