/*
 * Holds the two child views of R.layout.row_search_game_list, an AppCompatImageView and an
 * AppCompatTextView, under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * ivGameImage and then tvGameName by id. bind constructs the holder, or throws if either view is
 * absent. An adapter can call bind alone on an existing row view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;

/**
 * Binding for a row of the game search suggestions: the game's logo and name.
 */
public final class RowSearchGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGameImage;

  @NonNull
  public final AppCompatTextView tvGameName;

  private RowSearchGameListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGameImage,
      @NonNull AppCompatTextView tvGameName) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the resource name of the first view that the layout lacks.
   */
  @NonNull
  public static RowSearchGameListBinding bind(@NonNull View rootView) {
    int id;
    // If ivGameImage is missing, id keeps its value and tvGameName is never searched.
    missingId: {
      id = R.id.ivGameImage;
      AppCompatImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row's root is not a LinearLayout.
      return new RowSearchGameListBinding((LinearLayout) rootView, ivGameImage, tvGameName);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
