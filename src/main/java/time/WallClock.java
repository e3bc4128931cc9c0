/*
 * Time source reading epoch milliseconds, which jump if system time changes.
 */
package time;

public final
class WallClock
      implements TimeSource
{
  @Override
  public final long now()
  {
    return System.currentTimeMillis();
  }
}
