// Stand-in: the ads SDK's lookup of a hash type by its proto number (internal): the ordinal of tink's
// HashType (tink-android) for that number, UNRECOGNIZED when no type has it.
package enums;

import com.google.crypto.tink.proto.HashType;

public final class EnumOrdinals {
    public static int indexOf(int number) {
        HashType type = HashType.forNumber(number);
        return (type == null ? HashType.UNRECOGNIZED : type).ordinal();
    }
}
