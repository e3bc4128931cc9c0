/*
 * Stores cached requests in per-key buckets inside a concurrent map, bounded by a maximum bucket
 * count and a per-bucket capacity from the config. addRequest creates a bucket the first time a
 * key is seen and, if the map is already full, evicts one bucket by the configured strategy. It
 * then updates access stats and appends the request unless the bucket is full. After each add, and
 * after each reportResult, flags and counters go into a CacheLog for the request owner's listener,
 * and dumpState then prunes buckets if its flag is on.
 */
package ads;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import logging.AdLog;
import runtime.Logger2;

public final class CacheManager implements RequestCache {

    public final ConcurrentHashMap<CacheKey, CacheBucket> entries;
    public CacheConfig config;
    public CacheStatsTracker stats;

    public CacheManager(CacheConfig cacheConfig) {
        this.entries = new ConcurrentHashMap(cacheConfig.bucketCapacity);
        this.config = cacheConfig;
        this.stats = new CacheStatsTracker();
    }

    public final void dumpState() {
        // Runs only when the cache-dump flag is on; otherwise the call returns without touching
        // any bucket.
        if (AdClient.instance.flags.get(AdFlags.cacheDumpFlag).booleanValue()) {
            Objects.toString(this.config.description);
            int bucketCount = 0;
            // Walks every bucket; each bucket is pruned while it is visited.
            for (Map.Entry<CacheKey, CacheBucket> entry : this.entries.entrySet()) {
                bucketCount++;
                Objects.toString(entry.getValue());
                entry.getKey().hashCode();
                int itemIndex = 0;
                // Prunes on every pass and re-reads the size, so the loop stops once itemIndex
                // reaches the post-prune size; a bucket with 3 live items is pruned four times
                // here.
                while (true) {
                    CacheBucket bucket = entry.getValue();
                    bucket.prune();
                    if (itemIndex >= bucket.items.size()) {
                        break;
                    }
                    itemIndex++;
                }
                CacheBucket bucket = entry.getValue();
                bucket.prune();
                for (int size = bucket.items.size(); size < this.config.bucketCapacity; size++) {}
            }
            for (; bucketCount < this.config.maxBuckets; bucketCount++) {}
            AdLog.isLoggable(3);
        }
    }

    /**
     * Wraps the counters' dirty flag and count in a result event and hands it to the request
     * owner's listener; with a null request nothing is logged, but dumpState still runs.
     */
    public final void reportResult(CachedRequest<?> request, BucketCounters counters) {
        if (request != null) {
            CacheLog.Builder logBuilder = CacheLog.newBuilder();
            CacheLog.Event.Builder eventBuilder = CacheLog.Event.newBuilder();
            eventBuilder.setDefaultType();
            ProtoMessage.Builder resultBuilder = CacheLog.ResultEvent.newBuilder();
            boolean dirty = counters.dirty;
            // A builder that was already built is copied and marked unbuilt before each setter, so
            // setting a field never alters a message it already produced; the same check precedes
            // every setter below.
            if (resultBuilder.isBuilt) {
                resultBuilder.copyOnWrite();
                resultBuilder.isBuilt = false;
            }
            CacheLog.ResultEvent.setDirty((CacheLog.ResultEvent) resultBuilder.instance, dirty);
            int count = counters.count;
            if (resultBuilder.isBuilt) {
                resultBuilder.copyOnWrite();
                resultBuilder.isBuilt = false;
            }
            CacheLog.ResultEvent.setCount((CacheLog.ResultEvent) resultBuilder.instance, count);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            CacheLog.Event.setResultEvent(eventBuilder.instance, (CacheLog.ResultEvent) resultBuilder.build());
            logBuilder.setEvent(eventBuilder);
            CacheLog log = (CacheLog) logBuilder.build();
            request.owner.listener.onResult(log);
        }
        dumpState();
    }

    /**
     * Synchronized so that bucket creation, eviction, the stats update and the snapshot-and-reset
     * of flags happen as one step per add. Returns false only when the bucket is still full after
     * pruning; the request is then dropped, but an add event is still logged.
     */
    public final synchronized boolean addRequest(CacheKey key, CachedRequest<?> request) {
        boolean added;
        CacheBucket bucket = this.entries.get(key);
        // Stamps the request before any capacity check, so even a rejected request gets a cachedAt
        // time.
        request.cachedAt = Logger2.instance.clock.currentTimeMillis();
        added = true;
        if (bucket == null) {
            // Converts the configured TTL from seconds to milliseconds; for example, 30 becomes
            // 30000.
            bucket = new CacheBucket(this.config.bucketCapacity, this.config.ttlSeconds * 1000);
            // Eviction happens only when a new key arrives while the map holds exactly maxBuckets
            // entries; adding to an existing key never evicts.
            if (this.entries.size() == this.config.maxBuckets) {
                // Maps the 1-based evictionStrategy value through EvictionModeMap.INDEX; a result
                // other than 1, 2 or 3 removes no bucket, but the evicted flag is still set below.
                int strategy = EvictionModeMap.INDEX[this.config.evictionStrategy - 1];
                // Each strategy scans every bucket for the smallest stat and keeps the first
                // minimum it meets; with createdAt values 500, 200, 200, the first bucket holding
                // 200 in iteration order is removed.
                if (strategy == 1) { // evict earliest created
                    long oldest = Long.MAX_VALUE;
                    CacheKey oldestKey = null;
                    for (Map.Entry<CacheKey, CacheBucket> entry : this.entries.entrySet()) {
                        if (entry.getValue().stats.createdAt < oldest) {
                            oldest = entry.getValue().stats.createdAt;
                            oldestKey = entry.getKey();
                        }
                    }
                    if (oldestKey != null) {
                        this.entries.remove(oldestKey);
                    }
                } else if (strategy == 2) { // evict least recently accessed
                    long oldestAccess = Long.MAX_VALUE;
                    CacheKey staleKey = null;
                    for (Map.Entry<CacheKey, CacheBucket> entry2 : this.entries.entrySet()) {
                        if (entry2.getValue().stats.lastAccessedAt < oldestAccess) {
                            oldestAccess = entry2.getValue().stats.lastAccessedAt;
                            staleKey = entry2.getKey();
                        }
                    }
                    if (staleKey != null) {
                        this.entries.remove(staleKey);
                    }
                } else if (strategy == 3) { // evict least used
                    int fewestAccesses = Integer.MAX_VALUE;
                    CacheKey leastUsedKey = null;
                    for (Map.Entry<CacheKey, CacheBucket> entry3 : this.entries.entrySet()) {
                        if (entry3.getValue().stats.accessCount < fewestAccesses) {
                            fewestAccesses = entry3.getValue().stats.accessCount;
                            leastUsedKey = entry3.getKey();
                        }
                    }
                    if (leastUsedKey != null) {
                        this.entries.remove(leastUsedKey);
                    }
                }
                CacheStatsTracker tracker = this.stats;
                tracker.getClass();
                tracker.events.evicted = true;
            }
            this.entries.put(key, bucket);
            CacheStatsTracker tracker2 = this.stats;
            tracker2.getClass();
            tracker2.events.added = true;
        }
        // Every add, whether accepted or rejected, updates the bucket's last-access time and
        // access count; these values drive the least-recently-accessed and least-used eviction
        // strategies.
        BucketStats bucketStats = bucket.stats;
        bucketStats.getClass();
        bucketStats.lastAccessedAt = Logger2.instance.clock.currentTimeMillis();
        bucketStats.accessCount++;
        // Pruning runs before the capacity check, so the comparison uses the size after pruning.
        bucket.prune();
        if (bucket.items.size() == bucket.capacity) {
            added = false;
        } else {
            bucket.items.add(request);
        }

        CacheStatsTracker tracker3 = this.stats;
        tracker3.getClass();
        // Clones the tracker's add and evict flags and the bucket counters, then clears the live
        // ones, so each logged event reports only what changed since the previous snapshot of that
        // tracker or bucket.
        CacheEvents copy = (CacheEvents) tracker3.events.clone();
        CacheEvents currentEvents = tracker3.events;
        currentEvents.added = false;
        currentEvents.evicted = false;
        BucketStats bucketStats2 = bucket.stats;
        BucketCounters copy2 = (BucketCounters) bucketStats2.counters.clone();
        BucketCounters currentCounters = bucketStats2.counters;
        currentCounters.dirty = false;
        currentCounters.count = 0;
        CacheLog.Builder logBuilder = CacheLog.newBuilder();
        CacheLog.Event.Builder eventBuilder = CacheLog.Event.newBuilder();
        eventBuilder.setDefaultType();
        ProtoMessage.Builder addBuilder = CacheLog.AddEvent.newBuilder();
        boolean wasAdded = copy.added;
        if (addBuilder.isBuilt) {
            addBuilder.copyOnWrite();
            addBuilder.isBuilt = false;
        }
        CacheLog.AddEvent.setAdded((CacheLog.AddEvent) addBuilder.instance, wasAdded);
        boolean wasEvicted = copy.evicted;
        if (addBuilder.isBuilt) {
            addBuilder.copyOnWrite();
            addBuilder.isBuilt = false;
        }
        CacheLog.AddEvent.setEvicted((CacheLog.AddEvent) addBuilder.instance, wasEvicted);
        int count = copy2.count;
        if (addBuilder.isBuilt) {
            addBuilder.copyOnWrite();
            addBuilder.isBuilt = false;
        }
        CacheLog.AddEvent.setCount((CacheLog.AddEvent) addBuilder.instance, count);
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        CacheLog.Event.setAddEvent(eventBuilder.instance, (CacheLog.AddEvent) addBuilder.build());
        logBuilder.setEvent(eventBuilder);
        CacheLog log = (CacheLog) logBuilder.build();
        // The listener is called on the calling thread while this method's lock is still held,
        // before dumpState runs.
        request.owner.listener.onAdd(log);
        dumpState();
        return added;
    }
}
