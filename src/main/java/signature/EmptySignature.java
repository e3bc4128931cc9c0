package signature;

import ea.e_2;

import java.security.MessageDigest;

/**
 * Shared instance that adds nothing to the digest.
 */
public final class EmptySignature implements e_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
