/*
 * Input filter that accepts an edit only when every inserted character is an ASCII digit 0 to 9;
 * inserting "12a" returns the empty string, so nothing is inserted.
 */
package app.otp.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(start))).matches())
                return "";
            start += 1;
        }
        // null keeps the text as typed; deletions, where start equals end, skip the loop and land
        // here.
        return null;
    }
}
