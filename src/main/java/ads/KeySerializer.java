/*
 * Turns stored key data into a KeyedCipher, passing the IV size from the key's params and the raw
 * key bytes.
 */
package ads;

import java.security.GeneralSecurityException;

public final class KeySerializer extends PrimitiveFactory {

    public KeySerializer() {
        super(CipherPrimitive.class);
    }

    @Override
    public final Object convert(Object key) throws GeneralSecurityException {

        Object cipherState;
        KeyData aesct64KeyFormat = (KeyData) key;

        cipherState = KeyedCipher.cipherCache;
        byte[] byteKey = aesct64KeyFormat.keyValue().toByteArray();
        return new KeyedCipher(aesct64KeyFormat.params().ivSize(), byteKey);
    }
}
