// Stand-in: the ads SDK's timing log (internal, no served package holds it) that ads/ReflectiveTask
// reports how long a call took to; it keeps the last report.
package ads;

public class TimingLogger {
    public int lastEvent;
    public int lastSample;
    public long lastMicros;

    public void log(int event, int sample, long micros, String label, String detail) {
        lastEvent = event;
        lastSample = sample;
        lastMicros = micros;
    }
}
