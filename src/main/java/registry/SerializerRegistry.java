/*
 * Maps MultiClassKey values to Glide LoadPath objects, with an atomic slot holding one key. It
 * also builds one shared static LoadPath over Object types.
 */
package registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializerRegistry {
    public static final LoadPath<?, ?, ?> defaultCodec;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> codecs = new ArrayMap<>();
    /**
     * Lets one key object be swapped atomically between threads without locking the map.
     */
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

    static {
        // Placeholder built only from Object types.
        DecodePath path = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null);
        // Wraps that single DecodePath, so exactly one instance exists per class load.
        defaultCodec = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(path), null);
    }
}
