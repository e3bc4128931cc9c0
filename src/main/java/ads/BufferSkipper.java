package ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends ContentBox {
    public BufferSkipper(String str) {
        super(str);
    }

    // Moves past all remaining content without reading it.
    @Override
    public final void skip(ByteBuffer byteBuffer) {
        // Setting the position to position plus remaining moves it to the limit, so nothing is
        // left to read.
        int position = byteBuffer.position();
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + position);
    }
}
