/*
 * Binds the fragment_privacy screen: three plain views lineFive, lineSeven and lineSix, plus the
 * blocked, muted and report account text views. The root ConstraintLayout is stored twice, as the
 * private rootView that getRoot returns and as the public rootPrivacy field, so both always refer
 * to the same view. bind finds the six children in order and throws on the first one missing.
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

/** View binding for R.layout.fragment_privacy, in the form the build tools generate. */
public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the constructor sets both from its rootPrivacy argument.
   */
  @NonNull
  public final ConstraintLayout rootPrivacy;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineSeven;

  @NonNull
  public final View lineSix;

  @NonNull
  public final MaterialTextView tvBlockedAccount;

  @NonNull
  public final MaterialTextView tvMutedAccount;

  @NonNull
  public final MaterialTextView tvReportAccount;

  /**
   * Public, so a caller can build one from views it found itself. Nothing here checks that those
   * views are children of rootPrivacy.
   */
  public PrivacyBinding(@NonNull ConstraintLayout rootPrivacy, @NonNull View lineFive, @NonNull View lineSeven, @NonNull View lineSix, @NonNull MaterialTextView tvBlockedAccount, @NonNull MaterialTextView tvMutedAccount, @NonNull MaterialTextView tvReportAccount) {
    this.rootView = rootPrivacy;
    this.rootPrivacy = rootPrivacy;
    this.lineFive = lineFive;
    this.lineSeven = lineSeven;
    this.lineSix = lineSix;
    this.tvBlockedAccount = tvBlockedAccount;
    this.tvMutedAccount = tvMutedAccount;
    this.tvReportAccount = tvReportAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's XML layout params are not applied
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a miss the labelled break leaves id naming the
    // absent view. With lineSeven absent, lineSix and the three text views are never searched.
    missingId: {
      id = R.id.lineFive;
      View lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.lineSeven;
      View lineSeven = ViewBindings.findChildViewById(rootView, id);
      if (lineSeven == null) {
        break missingId;
      }

      id = R.id.lineSix;
      View lineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineSix == null) {
        break missingId;
      }

      id = R.id.tvBlockedAccount;
      MaterialTextView tvBlockedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedAccount == null) {
        break missingId;
      }

      id = R.id.tvMutedAccount;
      MaterialTextView tvMutedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMutedAccount == null) {
        break missingId;
      }

      id = R.id.tvReportAccount;
      MaterialTextView tvReportAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAccount == null) {
        break missingId;
      }

      // The root is passed once but fills both rootView and rootPrivacy through the constructor.
      return new PrivacyBinding((ConstraintLayout) rootView, lineFive, lineSeven, lineSix, tvBlockedAccount, tvMutedAccount, tvReportAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
