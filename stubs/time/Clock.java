// Stand-in: the ads SDK's clock interface (not served by any package), named time.Clock by
// ads/TimedFuture and others; time/TimeSource, which time/WallClock and ElapsedRealtimeClock
// implement, is the same thing under another name and extends it.
package time;

public interface Clock {
    long now();
}
