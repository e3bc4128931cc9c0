// Stand-in: the ads SDK's runtime under the name that ads/ValueProvider imports (internal, no served
// package holds it): its tracker, none until a caller sets it.
package services;

import ads.Tracker;

public final class Logger2 {
    public static final Logger2 instance = new Logger2();

    public Tracker tracker;
}
