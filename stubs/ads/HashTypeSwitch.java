// Stand-in: the switch map over tink's HashType (tink-android's proto enum) that ads/HmacKeyFactory
// uses: SHA1 gives 1, SHA256 2, SHA512 3, any other 0.
package ads;

import com.google.crypto.tink.proto.HashType;

public final class HashTypeSwitch {
    public static final int[] INDEX = new int[HashType.values().length];

    static {
        INDEX[HashType.SHA1.ordinal()] = 1;
        INDEX[HashType.SHA256.ordinal()] = 2;
        INDEX[HashType.SHA512.ordinal()] = 3;
    }
}
