/*
 * Glide key that pairs another key with an int: the digest gets the inner key's bytes and then the
 * int, and equality needs both parts to match.
 */
package signature;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PrefixedSignature implements Key {
    public final int prefix;
    public final Key signature;

    public PrefixedSignature(int prefix, Key signature) {
        this.prefix = prefix;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The int follows the wrapped key as four big-endian bytes, so prefix 1 appends 00 00 00
        // 01.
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
        return Util.hashCode(this.signature, this.prefix);
    }
}
