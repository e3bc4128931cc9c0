/*
 * Binds a single recent-palette row whose only looked-up child is the color image. inflate builds
 * the row and bind finds ivPalateColor below the root. It then wraps both in a holder whose fields
 * never change, or throws if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/** View binding for R.layout.row_recent_palate_item: the views its screen looks up, bound by id. */
public final class RowRecentPalateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPalateColor;

  private RowRecentPalateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPalateColor) {
    this.rootView = rootView;
    this.ivPalateColor = ivPalateColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentPalateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentPalateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the row root comes back for bind; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recent_palate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentPalateItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure can only ever name ivPalateColor.
    missingId: {
      id = R.id.ivPalateColor;
      ImageView ivPalateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPalateColor == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RowRecentPalateItemBinding((ConstraintLayout) rootView, ivPalateColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
