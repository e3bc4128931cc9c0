// Stand-in: a box of the mp4 parser bundled with the ads SDK (internal, no served package holds it) that
// ads/BufferSkipper extends: a typed box whose content a subclass reads or skips.
package ads;

import java.nio.ByteBuffer;

public abstract class ContentBox {
    public final String type;

    public ContentBox(String type) {
        this.type = type;
    }

    public abstract void skip(ByteBuffer content);
}
