package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/dialog_filter_post.xml: the views its screen looks up, bound by id. */
public final class DialogFilterPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final MaterialTextView tvUploadDate;

  @NonNull
  public final ChipGroup cgUploadDate;

  @NonNull
  public final MaterialTextView tvVisualization;

  @NonNull
  public final Slider sliderVisualization;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  public DialogFilterPostBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvTitle, @NonNull ShapeableImageView ivClose, @NonNull MaterialTextView tvUploadDate, @NonNull ChipGroup cgUploadDate, @NonNull MaterialTextView tvVisualization, @NonNull Slider sliderVisualization, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvUploadDate = tvUploadDate;
    this.cgUploadDate = cgUploadDate;
    this.tvVisualization = tvVisualization;
    this.sliderVisualization = sliderVisualization;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvUploadDate;
      MaterialTextView tvUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.cgUploadDate;
      ChipGroup cgUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (cgUploadDate == null) {
        break missingId;
      }

      id = R.id.tvVisualization;
      MaterialTextView tvVisualization = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualization == null) {
        break missingId;
      }

      id = R.id.sliderVisualization;
      Slider sliderVisualization = ViewBindings.findChildViewById(rootView, id);
      if (sliderVisualization == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogFilterPostBinding((ConstraintLayout) rootView, tvTitle, ivClose, tvUploadDate, cgUploadDate, tvVisualization, sliderVisualization, btnApply, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
