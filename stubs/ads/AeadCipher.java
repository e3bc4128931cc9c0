// Stand-in: the ads SDK's encrypting side of tink's Aead (its bundled copy) that ads/PrefixedAeadCipher
// implements and gets from ads/KeyRegistry.
package ads;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
