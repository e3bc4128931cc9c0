// Stand-in: the ads SDK's runtime under the name that ads/ValueProvider imports (internal, no served
// package holds it): its tracker and device utilities, none until a caller sets them.
package services;

import ads.DeviceUtils;
import ads.Tracker;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public Tracker tracker;
    public DeviceUtils deviceUtils;
}
