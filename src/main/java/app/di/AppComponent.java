/*
 * Declares the application-wide component's contract. A concrete subclass supplies the
 * activity-retained builder, the service builder and onDestroy. The final retainedComponentBuilder
 * maps the entry point's method name onto activityRetainedComponentBuilder, so the subclass
 * implements only the latter.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's singleton Hilt component (what Hilt's processor generates as an abstract class): the
 * hilt-android runtime reaches it through the entry points it implements.
 */
public abstract class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

  public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

  /**
   * Redeclared abstract from the service entry point, so the subclass implements this method
   * directly. Unlike the retained builder, it has no forwarding layer.
   */
  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  public abstract void onDestroy();

  /**
   * Final, so the entry point and activityRetainedComponentBuilder always return the same builder.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return activityRetainedComponentBuilder();
  }
}
