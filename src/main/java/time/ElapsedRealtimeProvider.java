/*
 * Provider with one shared instance in InstanceHolder.
 */
package time;

import javax.inject.Provider;

public final
class ElapsedRealtimeProvider
        implements Provider
{
  public static final
  class InstanceHolder
  {
    public static final ElapsedRealtimeProvider INSTANCE =
    new ElapsedRealtimeProvider();
  }

  @Override
  public final Object get()
  {
    // Each call returns a new ElapsedRealtimeClock, not a shared one.
    return new ElapsedRealtimeClock();
  }
}
