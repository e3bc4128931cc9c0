/*
 * Hands the hilt-android runtime the two things it reads from the component that survives
 * configuration changes: the builder of each activity's component and the retained lifecycle. The
 * generated implementation fills in only the abstract accessors. The final overrides forward to
 * them, so the entry point interfaces' method names never reach the implementation.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt component that outlives an activity's configuration changes (what Hilt's processor
 * generates as an abstract class), reached through the entry points it implements.
 */
public abstract class AppRetainedComponent implements ActivityRetainedComponent,
    GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  /**
   * A concrete subclass must supply this; activityComponentBuilder returns exactly what it gives.
   */
  public abstract ActivityComponentBuilder activityCBuilder();

  public abstract ActivityRetainedLifecycle activityRetainedLifecycle();

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return activityCBuilder();
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycle();
  }
}
