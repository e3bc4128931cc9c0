// Stand-in: the ads SDK's internal clock interface (not served by any package), the name that
// time/WallClock and time/ElapsedRealtimeClock implement; it is time.Clock under another name.
package time;

public interface TimeSource extends Clock {
    long now();
}
