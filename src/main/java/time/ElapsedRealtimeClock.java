/*
 * Time source reading milliseconds since boot, including deep sleep.
 */
package time;

import android.os.SystemClock;

public final
class ElapsedRealtimeClock
        implements TimeSource
{
  @Override
  public final long now()
  {
    return SystemClock.elapsedRealtime();
  }
}
