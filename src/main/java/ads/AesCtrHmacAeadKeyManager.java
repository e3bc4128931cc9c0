/*
 * Implements a key type handler for AES-CTR with HMAC AEAD keys. The constructor binds the key
 * proto class to an AEAD primitive factory. The overrides supply the fixed type URL, version 2, a
 * key format factory, parsing of raw bytes, and validation.
 */
package ads;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyTypeHandler {
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKeyProto.class, new AeadPrimitiveFactory());
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final keys.KeyFormatFactory newKeyFormat() {
        return new AesCtrHmacAeadKeyFormatFactory();
    }

    @Override
    public final ProtoMessage parseKey(ByteBlock byteString) {
        // Parses with the registry that ProtoRegistry.empty returns rather than one built from
        // this handler.
        return AesCtrHmacAeadKeyProto.parse(byteString, ProtoRegistry.empty());
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        // Only the key's version field is checked, and the cast throws ClassCastException for any
        // message that is not this key proto.
        KeyValidators.checkVersion(((AesCtrHmacAeadKeyProto) key).getVersion());
    }
}
