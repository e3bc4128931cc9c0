// Stand-in: the factory of one primitive from a key in the ads SDK's bundled tink (internal, no served
// package holds it under this form) that ads/HmacKeyFactory extends and ads/KeyManagerBase takes.
package ads;

import java.security.GeneralSecurityException;

public abstract class PrimitiveBuilder {
    public final Class<?> primitiveClass;

    public PrimitiveBuilder(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createKey(Object key) throws GeneralSecurityException;
}
