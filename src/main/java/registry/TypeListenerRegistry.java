/*
 * Groups decoder registrations under string keys, keeping the keys in the order they were first
 * used. getOrCreateList registers a key and returns its live list for adding entries.
 * getOutputTypes walks every key's list to find which output types can be produced.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypeListenerRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap registrations = new HashMap();

    public final synchronized List<TypedRegistration<?, ?>> getOrCreateList(String str) {
        // The contains check keeps each key once in keys, so the walk order stays first-use order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List list = (List) this.registrations.get(str);
        if (list == null) {
            list = new ArrayList();
            this.registrations.put(str, list);
        }
        // Returns the stored list itself, so entries added to it appear in later lookups.
        return list;
    }

    // Collects the distinct output types of registrations that accept inputClass and produce a subtype of outputClass.
    public final synchronized ArrayList getOutputTypes(Class inputClass, Class outputClass) {
        ArrayList list = new ArrayList();
        for (String key : (ArrayList<String>) this.keys) {
            List registrationList = (List) this.registrations.get(key);
            // Skips a key that has no list in the map.
            if (registrationList == null) {
                continue;
            }
            for (TypedRegistration registration : (List<TypedRegistration>) registrationList) {
                // Example: with inputClass FileInputStream and outputClass Object, a registration
                // from InputStream to Bitmap adds Bitmap once. Results follow key order, then
                // registration order.
                if (registration.inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(registration.outputType) && !list.contains(registration.outputType)) {
                    list.add(registration.outputType);
                }
            }
        }
        return list;
    }

    public static final class TypedRegistration<T, R> {
        public final ResourceDecoder<T, R> transform;
        public final Class<T> inputType;
        public final Class<R> outputType;

        public TypedRegistration(Class<T> inputType, Class<R> outputType, ResourceDecoder<T, R> transform) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.transform = transform;
        }
    }
}
