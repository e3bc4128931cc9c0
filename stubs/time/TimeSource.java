// Stand-in: the ads SDK's internal clock interface (not served by any package); only the member
// that time/WallClock and time/ElapsedRealtimeClock implement.
package time;

public interface TimeSource {
    long now();
}
