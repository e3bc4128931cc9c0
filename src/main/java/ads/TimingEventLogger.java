/*
 * Collects timing events and string parameters for one ad format, guarding both with one lock.
 * addTimingEvents appends events, and drainTimingEvents turns them into a comma-separated
 * name.delta string and empties the list. addParam merges each value into params using the merger
 * that the current image viewer in Logger2 holds for that key. getParams can combine these params
 * with those of a parent logger.
 */
package ads;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import logging.Logger2;

public final class TimingEventLogger {
    public final LinkedList timingEvents = new LinkedList();
    public final LinkedHashMap params = new LinkedHashMap();
    public final Object lock = new Object();
    public boolean enabled = true;
    public TimingEventLogger parentLogger;

    public TimingEventLogger(final String str) {
        // LinkedHashMap keeps insertion order, so action and ad_format stay first.
        params.put("action", "make_wv");
        params.put("ad_format", str);
    }

    // TIMING EVENTS

    public final void addTimingEvents(DrawableHashes parent, long timestamp, String... names) {
        synchronized (lock) {
            for (String name : names) {
                // Every name in one call gets the same timestamp and parent.
                DrawableHashes timingEvent = new DrawableHashes(timestamp, name, parent);
                timingEvents.add(timingEvent);
            }
        }
    }

    public final String drainTimingEvents() {
        StringBuilder eventsString = new StringBuilder();
        synchronized (lock) {
            final Iterator iterator = timingEvents.iterator();
            while (iterator.hasNext()) {
                final DrawableHashes timingEvent = (DrawableHashes) iterator.next();
                long timestamp = timingEvent.timestamp;
                String name = timingEvent.name;
                DrawableHashes parent = timingEvent.parent;
                // Events with no parent or a timestamp of zero or less are skipped but still
                // cleared below. Example: a parent at 100 and an event named load at 150 append
                // load.50 followed by a comma.
                if (parent != null && timestamp > 0) {
                    long deltaTime = timestamp - parent.timestamp;
                    eventsString.append(name);
                    eventsString.append('.');
                    eventsString.append(deltaTime);
                    eventsString.append(',');
                }
            }
            this.timingEvents.clear();
            final String filteredAdFormat = null;
            if (!TextUtils.isEmpty(filteredAdFormat)) {
                eventsString.append(filteredAdFormat);
            } else if (eventsString.length() > 0) {
                // Drops the trailing comma, so a.50,b.70, becomes a.50,b.70; an empty builder is
                // left as it is.
                eventsString.setLength(eventsString.length() - 1);
            }
        }
        return eventsString.toString();
    }

    // PARAMS

    public final void addParam(String key, String value) {
        // A disabled logger, an empty value or no current image viewer leaves params unchanged.
        if (!enabled || TextUtils.isEmpty(value)) {
            return;
        }

        Logger2 logger = Logger2.instance;
        ImageViewer imageViewer = logger.imageViewers.current();
        if (imageViewer == null) {
            return;
        }

        synchronized (lock) {
            ParamMerger merger = (ParamMerger) imageViewer.mergers.get(key);
            if (merger == null) {
                merger = ParamMerger.DEFAULT;
            }

            // oldValue is null the first time a key is added, and the merger receives it as is.
            String oldValue = (String) params.get(key);
            String mergedValue = merger.merge(oldValue, value);
            params.put(key, mergedValue);
        }
    }

    public final LinkedHashMap getParams() {
        synchronized (lock) {
            Logger2 logger = Logger2.instance;
            ImageViewer imageViewer = logger.imageViewers.current();
            if (imageViewer == null) {
                // Returns the map itself rather than a copy, so callers see later additions.
                return this.params;
            }

            if (this.parentLogger == null) {
                return this.params;
            }

            // Recurses up the parent chain while still holding this logger's lock, then combines
            // this map with the parent's result.
            return imageViewer.combine(this.params, this.parentLogger.getParams());
        }
    }
}
