/*
 * Holds class-to-ResourceEncoder pairs and returns the encoder of the first pair whose class
 * accepts a requested type.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ProviderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class ProviderEntry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> type;

        public ProviderEntry(Class<T> cls, ResourceEncoder<T> encoder) {
            this.type = cls;
            this.encoder = encoder;
        }
    }

    /**
     * Scans in insertion order and returns the first match, so order decides ties. For example, if
     * an Object entry precedes a Bitmap entry, a Bitmap query gets the Object encoder. Returns
     * null when nothing matches.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ProviderEntry providerEntry = (ProviderEntry) this.entries.get(i);
            if (providerEntry.type.isAssignableFrom(cls)) {
                return providerEntry.encoder;
            }
        }
        return null;
    }
}
