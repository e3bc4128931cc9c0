/*
 * Declares a two-input byte transformation that may throw GeneralSecurityException.
 */
package ads;

import java.security.GeneralSecurityException;

public interface ByteTransform {
  public byte[] transform(byte[] input1, byte[] input2) throws GeneralSecurityException;
}
