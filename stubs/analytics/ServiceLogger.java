// Stand-in for the measurement SDK's logger (internal; no served package holds it): its output's error
// channel, which app/events/EventRouter logs to; messages go to the platform log.
package analytics;

import android.util.Log;

public class ServiceLogger {
    private final Output output = new Output();

    public Output getOutput() {
        return output;
    }

    public static final class Output {
        public final Channel errors = new Channel(Log.ERROR);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String tag, String message) {
            Log.println(priority, "Measurement", tag + ": " + message);
        }
    }
}
