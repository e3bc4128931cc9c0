package media.ebml;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class ElementSizeReader {

    public int bytesRead;
    public final Object dataSource;


    public ElementSizeReader(int bytesRead, Object dataSource) {
        this.bytesRead = bytesRead;
        this.dataSource = dataSource;
    }

    /**
     * Example: first byte 0x41 has mask 64, so one extra byte follows. The marker bit is cleared
     * to 1, and a next byte 0x02 gives 1 * 256 + 2 = 258.
     */
    public final long readVarintLength(ExtractorInput input) throws IOException {
        input.peekFully(((ParsableByteArray) this.dataSource).getData(), 0, 1, false);
        int varintLength1 = ((ParsableByteArray) this.dataSource).getData()[0] & 255;
        if (varintLength1 != 0) {
            // The position of the highest set bit in the first byte gives the number of extra bytes.
            int mask = 128;
            int varintLength = 0;
            while ((varintLength1 & mask) == 0) {
                mask >>= 1;
                varintLength++;
            }
            long value = varintLength1 & (~mask);
            input.peekFully(((ParsableByteArray) this.dataSource).getData(), 1, varintLength, false);
            for (int index = 0; index < varintLength; index++) {
                // value is a long, so up to seven extra bytes fit without losing high bits.
                value = ((((ParsableByteArray) this.dataSource).getData()[index + 1] & 255) + (value << 8));
            }
            // Counts the first byte plus the extra bytes.
            this.bytesRead = varintLength + 1 + this.bytesRead;
            return value;
        }
        // A zero first byte has no marker bit. bytesRead is not advanced in that case.
        return Long.MIN_VALUE;
    }

    public ElementSizeReader() {
        // Room for the first byte plus up to seven extra bytes.
        dataSource = new ParsableByteArray(8);
    }

}
