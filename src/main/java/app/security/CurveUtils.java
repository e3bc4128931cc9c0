/*
 * Static helpers that map small integer codes to curve names or boolean answers, plus one that
 * adds four strings to a set.
 */
package app.security;

import java.util.HashSet;

public final class CurveUtils {

    public static String getCurveName(int curve) {
        switch (curve) {
            case 1:
                return "NIST_P256";
            case 2:
                return "NIST_P384";
            case 3:
                return "NIST_P521";
        }

        // Codes other than 1 to 3 return the four-letter string "null", not a null reference.
        return "null";
    }

    public static void addAllStrings(HashSet result, String first, String second, String third, String fourth) {
        result.add(first);
        result.add(second);
        result.add(third);
        result.add(fourth);
    }

    public static boolean isFourOrFive(int value) {
        switch (value) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
        }

        // Values outside 1 to 5 throw a NullPointerException through throw null.
        throw null;
    }

    public static boolean isOneOrTwo(int value) {
        switch (value) {
            case 1:
            case 2:
                return true;
            case 3:
            case 4:
                return false;
        }

        // Values outside 1 to 4 throw a NullPointerException.
        throw null;
    }

    /**
     * Codes 1 and 3 give true and 2 and 4 give false. Anything else throws.
     */
    public static boolean isOneOrThree(int value) {
        switch (value) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return false;
        }

        throw null;
    }
}
