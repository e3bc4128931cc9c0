/*
 * Binds the notification settings layout to its root and five plain View fields named as lines,
 * each looked up by id below the root. The public constructor takes the root first and stores it
 * as both rootView and rootNotificationSettings. bind checks all five ids and throws a
 * NullPointerException naming the first one missing, so a built binding never holds nulls.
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

/** View binding for R.layout.fragment_notification_settings, in the form the build tools generate. */
public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootNotificationSettings;

  /**
   * Typed only as View, so the layout may use any view class under this id without a failing cast.
   */
  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * Public, so a binding can be assembled without bind. The line arguments follow field order, not
   * numeric order: Five, Four, One, Three, Two.
   */
  public NotificationSettingsBinding(@NonNull ConstraintLayout rootNotificationSettings, @NonNull View lineFive, @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTwo) {
    this.rootView = rootNotificationSettings;
    this.rootNotificationSettings = rootNotificationSettings;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout's own root for bind to cast. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is lineFive, lineFour, lineOne, lineThree, lineTwo. With lineOne and lineTwo both
      // absent, the message names lineOne.
      id = R.id.lineFive;
      View lineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineFive == null) {
        break missingId;
      }

      id = R.id.lineFour;
      View lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      return new NotificationSettingsBinding((ConstraintLayout) rootView, lineFive, lineFour, lineOne, lineThree, lineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
