/*
 * Turns an HMAC key message into a MessageAuthenticator. The key bytes become a SecretKeySpec, and
 * the hash type in the params picks the HMAC algorithm, which is passed along with the tag size.
 */
package ads;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

import enums.EnumOrdinals;

public final class HmacKeyFactory extends PrimitiveBuilder {
    public HmacKeyFactory() {
        super(MessageAuthenticator.class);
    }

    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        HmacKeyProto key = (HmacKeyProto) obj;
        int hashType = key.params().hashType();
        byte[] keyBytes = key.keyValue().bytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HMAC");
        int tagSize = key.params().tagSize();
        // The hash type's ordinal indexes HashTypeSwitch.INDEX. Cases 1 to 3 pick SHA-1, SHA-256
        // or SHA-512; any other slot value, including 0 for an unmapped type, throws.
        switch (HashTypeSwitch.INDEX[EnumOrdinals.indexOf(hashType)]) {
            case 1:
                return new HmacAuthenticator("HMACSHA1", secretKeySpec, tagSize);
            case 2:
                return new HmacAuthenticator("HMACSHA256", secretKeySpec, tagSize);
            case 3:
                return new HmacAuthenticator("HMACSHA512", secretKeySpec, tagSize);
            default:
                throw new GeneralSecurityException("unknown hash");
        }
    }
}
