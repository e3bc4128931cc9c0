// Stand-in: the key type manager of the ads SDK's bundled tink (internal, no served package holds it
// under this form) that ads/KeyManagerBase extends: the key class and one factory per primitive class.
package ads;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyManagerCore<KeyProtoT> {
    public final Class<KeyProtoT> keyClass;
    public final Map<Class<?>, PrimitiveBuilder> factories = new HashMap<>();

    public KeyManagerCore(Class<KeyProtoT> keyClass, PrimitiveBuilder... builders) {
        this.keyClass = keyClass;
        for (PrimitiveBuilder builder : builders) {
            if (factories.put(builder.primitiveClass, builder) != null) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + builder.primitiveClass.getCanonicalName());
            }
        }
    }
}
