/*
 * Keeps ConverterEntry objects, each pairing a class with the Glide Encoder for values of that
 * class.
 */
package registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class ConverterRegistry {
    /**
     * Raw public list, so nothing here checks the element type or guards concurrent use.
     */
    public final ArrayList entries = new ArrayList();

    public static final class ConverterEntry<T> {
        public final Encoder<T> converter;
        public final Class<T> type;

        public ConverterEntry(Class<T> cls, Encoder<T> converter) {
            this.type = cls;
            this.converter = converter;
        }
    }
}
