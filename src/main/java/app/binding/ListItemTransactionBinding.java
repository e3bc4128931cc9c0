/*
 * Binds a transaction history row: three text views for type, amount and date under a
 * ConstraintLayout root. The inflate overloads create the row and call bind, which finds each
 * child by id and throws, naming the first one missing. The constructor is public, so a binding
 * can also be assembled from views the caller already holds.
 */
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
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_transaction, in the form the build tools generate. */
public final class ListItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTransactionType;

  @NonNull
  public final MaterialTextView tvTransactionAmount;

  @NonNull
  public final MaterialTextView tvTransactionDate;

  /**
   * Public, so code can build a binding without bind's lookups; the arguments are stored as given.
   */
  public ListItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvTransactionType, @NonNull MaterialTextView tvTransactionAmount, @NonNull MaterialTextView tvTransactionDate) {
    this.rootView = rootView;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, and only when attachToParent
    // is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and each sets id first, so a break leaves id naming the
    // missing view; a row missing only the date still fails the whole bind.
    missingId: {
      id = R.id.tvTransactionType;
      MaterialTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      MaterialTextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      MaterialTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast needs a ConstraintLayout root.
      return new ListItemTransactionBinding((ConstraintLayout) rootView, tvTransactionType, tvTransactionAmount, tvTransactionDate);
    }
    // Converts the id to its package:type/entry name so the exception can say which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
