package signature;

import ab.l_2;

import ea.e_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Key made of an inner signature plus an int. Two keys are equal only when both parts are equal.
 */
public final class PrefixedSignature implements e_2 {
    public final int prefix;
    public final e_2 signature;

    public PrefixedSignature(int prefix, e_2 signature) {
        this.prefix = prefix;
        this.signature = signature;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        this.signature.b(messageDigest);
        // The int is written after the inner signature's bytes, as 4 big-endian bytes. For
        // example, 1 becomes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.prefix).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrefixedSignature)) {
            return false;
        }
        PrefixedSignature prefixedSignature = (PrefixedSignature) obj;
        return this.prefix == prefixedSignature.prefix && this.signature.equals(prefixedSignature.signature);
    }

    @Override
    public final int hashCode() {
        return l_2.g(this.prefix, this.signature);
    }
}
