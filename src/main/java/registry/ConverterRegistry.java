package registry;

import ea.d_2;

import java.util.ArrayList;

public final class ConverterRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * Pairs a class with the converter used for values of that type.
     */
    public static final class ConverterEntry<T> {
        public final d_2<T> converter;
        public final Class<T> type;

        public ConverterEntry(Class<T> cls, d_2<T> converter) {
            this.type = cls;
            this.converter = converter;
        }
    }
}
