/*
 * Wraps the notification row layout's views so callers reach them as fields instead of looking
 * each one up. Both inflate overloads end in bind, which looks up the five required child views by
 * id in a fixed order. The first one that is missing stops the lookup and throws a
 * NullPointerException naming that id's resource. Only a complete set of views builds a binding,
 * so every public field is non-null once construction succeeds.
 */
package app.binding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/list_item_notification.xml: the views its screen looks up, bound by id. */
public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final MaterialTextView tvNotificationTitle;

  @NonNull
  public final MaterialTextView tvNotificationMessage;

  @NonNull
  public final MaterialButton btnAcceptInvite;

  @NonNull
  public final MaterialButton btnDeclineInvite;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ListItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivNotification, @NonNull MaterialTextView tvNotificationTitle, @NonNull MaterialTextView tvNotificationMessage, @NonNull MaterialButton btnAcceptInvite, @NonNull MaterialButton btnDeclineInvite) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationMessage = tvNotificationMessage;
    this.btnAcceptInvite = btnAcceptInvite;
    this.btnDeclineInvite = btnDeclineInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated with attach set to false and only added by hand below, so bind
    // receives the row itself and not the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. The break therefore leaves id holding the view that was
    // not found, and that id is the one the error names.
    missingId: {
      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      MaterialTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      MaterialTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.btnAcceptInvite;
      MaterialButton btnAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptInvite == null) {
        break missingId;
      }

      id = R.id.btnDeclineInvite;
      MaterialButton btnDeclineInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineInvite == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ListItemNotificationBinding((ConstraintLayout) rootView, ivNotification, tvNotificationTitle, tvNotificationMessage, btnAcceptInvite, btnDeclineInvite);
    }
    // getResourceName gives the full "package:type/entry" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
