// Stand-in: a timing event of the ads SDK (internal, shrunk to this name in the first commit; no served
// package holds it) that ads/TimingEventLogger records: its time, its name and the event it is timed from.
package ads;

public final class DrawableHashes {
    public final long timestamp;
    public final String name;
    public final DrawableHashes parent;

    public DrawableHashes(long timestamp, String name, DrawableHashes parent) {
        this.timestamp = timestamp;
        this.name = name;
        this.parent = parent;
    }
}
