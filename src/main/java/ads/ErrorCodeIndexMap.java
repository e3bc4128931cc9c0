/*
 * Lookup table that maps seven MethodToInvoke ordinals to case numbers 1 to 7. Its length equals
 * the constant count, and unset slots hold 0. Each store sits in its own try block, so a
 * NoSuchFieldError at one store skips only that store.
 */
package ads;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

// Switch positions for the message method constants.
public final class ErrorCodeIndexMap {
    public static final int[] INDEX = new int[MethodToInvoke.values().length];

    static {
        try {
            INDEX[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            INDEX[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
