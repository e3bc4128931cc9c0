// Stand-in: the key registry of the ads SDK's bundled tink (internal): tink-android's Registry makes a
// new key for a template and the primitive for a serialized key; an AeadCipher is tink's Aead.
package ads;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class KeyRegistry {
    public static MessageLite newKey(KeyTemplate template) throws GeneralSecurityException {
        return Registry.newKey(template.proto);
    }

    public static <P> P getPrimitive(String typeUrl, ByteSequence key, Class<P> primitiveClass) throws GeneralSecurityException {
        if (primitiveClass == AeadCipher.class) {
            Aead aead = Registry.getPrimitive(typeUrl, key.toByteArray(), Aead.class);
            return primitiveClass.cast((AeadCipher) aead::encrypt);
        }
        return Registry.getPrimitive(typeUrl, key.toByteArray(), primitiveClass);
    }
}
