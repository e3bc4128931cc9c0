/*
 * Envelope encryption. Each call makes a fresh key from the template and encrypts that key with
 * the inner cipher. It then encrypts the payload with a primitive built from the new key.
 */
package ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAeadCipher implements AeadCipher {
    public static final byte[] emptyBytes = new byte[0];
    public final KeyTemplate keyHandle;
    public final AeadCipher innerCipher;

    public PrefixedAeadCipher(KeyTemplate keyTemplate, AeadCipher aeadCipher) {
        this.keyHandle = keyTemplate;
        this.innerCipher = aeadCipher;
    }

    // Output: length of the encrypted key, the encrypted key, then the encrypted payload.
    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        byte[] byteArray = KeyRegistry.newKey(this.keyHandle).toByteArray();
        // The new key is encrypted with empty associated data; the caller's associated data is
        // used only for the payload.
        byte[] encryptedKey = this.innerCipher.encrypt(byteArray, emptyBytes);
        String typeUrl = this.keyHandle.typeUrl();
        LiteralByteSequence empty = ByteSequence.EMPTY;
        byte[] encryptedPayload = KeyRegistry.getPrimitive(typeUrl, ByteSequence.copyOf(byteArray, 0, byteArray.length), AeadCipher.class).encrypt(bArr, bArr2);
        // A 4-byte big-endian length header lets a reader split the key from the payload. For
        // example, a 40-byte encrypted key and a 100-byte payload give 4 + 40 + 100 = 144 bytes.
        return ByteBuffer.allocate(encryptedKey.length + 4 + encryptedPayload.length).putInt(encryptedKey.length).put(encryptedKey).put(encryptedPayload).array();
    }
}
