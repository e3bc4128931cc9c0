/*
 * Reads a variable-length integer whose first byte's highest set bit gives its length, one to
 * eight bytes. state 1 records that the first byte is already read, so if reading the remaining
 * bytes throws, the next call resumes without rereading it.
 */
package media.ebml;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public final class VarintReader {
    /**
     * Entry i is the marker bit for a length of i + 1 bytes.
     */
    public static final long[] lengthMasks;

    static {
        long[] varint = {128, 64, 32, 16, 8, 4, 2, 1};
        lengthMasks = varint;
    }
    public final byte[] buffer = new byte[8];
    public int state;
    public int varintLength;

    /**
     * With length 2 and bytes 64 and 127, clearing the marker gives 0, then 0 << 8 | 127 = 127;
     * without clearing the result is 64 * 256 + 127 = 16511.
     */
    public static long decodeVarint(int length, boolean clearMask, byte[] buffer) {
        long value = ((long) (buffer[0] & 255));
        if (clearMask) {
            value &= ~lengthMasks[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = value << 8 | ((long) (buffer[index] & 255));
        }
        return value;
    }

    public final long readVarint(ExtractorInput input, boolean allowEof, boolean clearLengthMask, int maxVarintLength) throws IOException {
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEof)) {
                return -1;
            }
            int first = buffer[0] & 255;
            int index = 0;
            // For a first byte of 32, indexes 0 and 1 miss and index 2 hits, and the increment
            // before break yields length 3; a zero byte exhausts all eight masks and throws below.
            while (true) {
                long[] values = lengthMasks;
                if (index >= 8) {
                    index = -1;
                    break;
                } else if ((((long) first) & values[index]) != 0) {
                    index++;
                    break;
                } else {
                    index++;
                }
            }
            varintLength = index;
            if (index == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // -2 reports a length above maxVarintLength; state is reset and the remaining bytes of
        // this varint are left unread.
        if (varintLength > maxVarintLength) {
            state = 0;
            return -2;
        }
        if (varintLength != 1) {
            input.readFully(buffer, 1, varintLength - 1);
        }
        state = 0;
        return decodeVarint(varintLength, clearLengthMask, buffer);
    }
}
