/*
 * Inflates or wraps one poll-option row and exposes its progress bar and two text views as fixed
 * fields. inflate never attaches through the inflater: it adds the root to parent only on request,
 * then calls bind. bind looks each child up by id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/item_poll_option.xml: one more option of a poll in the feed. */
public final class PollOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView optionText;

  @NonNull
  public final MaterialTextView tvOptionPercentage;

  /**
   * Private, so bind is the only place an instance is made, and every field is therefore non-null.
   */
  private PollOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView optionText, @NonNull MaterialTextView tvOptionPercentage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.optionText = optionText;
    this.tvOptionPercentage = tvOptionPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the row. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_poll_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollOptionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the id that failed. For
    // example, a missing tvOption reports that id, and tvOptionPercentage is never looked for.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOption;
      MaterialTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.tvOptionPercentage;
      MaterialTextView tvOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercentage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PollOptionBinding((ConstraintLayout) rootView, progressBar, optionText, tvOptionPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
