/*
 * Binds the notification tabs layout, a LinearLayout root holding a TabLayout and a ViewPager2, to
 * typed fields. Either inflate overload ends in bind, which throws a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.app.clivi.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout/fragment_notification_tabs.xml: the views its screen looks up, bound by id. */
public final class NotificationTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsNotification;

  @NonNull
  public final ViewPager2 vpNotifications;

  /**
   * Private: only bind creates instances, and only after both lookups succeed.
   */
  private NotificationTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabsNotification, @NonNull ViewPager2 vpNotifications) {
    this.rootView = rootView;
    this.tabsNotification = tabsNotification;
    this.vpNotifications = vpNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the layout root rather than the parent. The parent, if any, supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Tabs are checked first, so a layout missing both views reports tabsNotification.
      id = R.id.tabsNotification;
      TabLayout tabsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabsNotification == null) {
        break missingId;
      }

      id = R.id.vpNotifications;
      ViewPager2 vpNotifications = ViewBindings.findChildViewById(rootView, id);
      if (vpNotifications == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new NotificationTabsBinding((LinearLayout) rootView, tabsNotification, vpNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
