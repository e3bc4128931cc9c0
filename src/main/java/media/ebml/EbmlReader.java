/*
 * Holds reader state only: a listener, a byte count, a position, an 8-byte scratch buffer, a deque
 * of pending elements and a VarintReader, with no methods declared.
 */
package media.ebml;

import java.util.ArrayDeque;

public final class EbmlReader implements ElementSink {
    public com.google.android.exoplayer2.extractor.mkv.EbmlProcessor listener;
    public int readBytes;
    public long lastPosition;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<PendingElement> pending = new ArrayDeque<>();
    public final VarintReader varintReader = new VarintReader();
    public int state;

    /**
     * Immutable pair of an element type and its offset, queued in pending.
     */
    public static final class PendingElement {

        public final int type;
        public final long offset;

        public PendingElement(int type, long offset) {
            this.type = type;
            this.offset = offset;
        }
    }

}
