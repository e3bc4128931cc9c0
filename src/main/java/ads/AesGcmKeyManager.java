/*
 * Validates AES key formats and generates fresh keys from them under the KeyFormatFactory
 * contract. validateKey checks the format's key size through KeySizes and requires an IV size from
 * 12 to 16. It rethrows any failure unchecked through sneakyThrow. createKey fills an AesKey
 * builder with the format's params, random key bytes of the requested size and a reset version.
 * parseKey reads an AesKeyFormat from bytes with no extensions.
 */
package ads;

import java.security.GeneralSecurityException;

import keys.KeyFormatFactory;

/** Validates AES key formats and creates new keys from them. */
public final class AesGcmKeyManager extends KeyFormatFactory {
  public AesGcmKeyManager(KeyManagerHost outputPrefixType) {
    super(2, AesKeyFormat.class);
  }

  @Override
  public final void validateKey(Message keyProto) {
    try {
      // A message that is not an AesKeyFormat fails this cast, and its ClassCastException leaves
      // through the same catch as the validation errors.
      AesKeyFormat keyFormat = (AesKeyFormat) keyProto;
      KeySizes.validateAesSize(keyFormat.keySize());
      AesParams params = keyFormat.params();
      // Both bounds are inclusive: 12 and 16 pass, while 11 and 17 are rejected.
      if (params.ivSize() < 12 || params.ivSize() > 16) {
        throw new GeneralSecurityException("invalid IV size");
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so its return value is never used; the surrounding throw only
      // satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object createKey(Message keyProto) {
    AesKeyFormat keyFormat = (AesKeyFormat) keyProto;
    ProtoMessage.Builder builder = AesKey.newBuilder();
    AesParams params = keyFormat.params();
    // Every setter below is preceded by this check, so nothing is written into an instance marked
    // built: copyOnWrite runs first and the flag is cleared.
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    AesKey.setParams((AesKey) builder.instance, params);
    // The key is keySize random bytes (32 bytes when the format asks for 32), copied whole from
    // offset 0.
    byte[] keyBytes = SecureBytes.random(keyFormat.keySize());
    LiteralBytes keyValue = ByteSequence.copyOf(keyBytes, 0, keyBytes.length);
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    AesKey.setKeyValue((AesKey) builder.instance, keyValue);
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    AesKey.resetVersion((AesKey) builder.instance);
    return (AesKey) builder.build();
  }

  @Override
  public final Message parseKey(ByteSequence byteString) {
    return AesKeyFormat.parseFrom(byteString, ExtensionLookup.empty());
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast has no runtime effect and the original throwable, checked or not,
    // propagates unchanged.
    throw (T) thrown;
  }
}
