// Stand-in: a video-transcoding SDK's codec frame (not served by any package): an input or output
// buffer index of a MediaCodec, its data and its buffer info, as render/video reads them.
package media;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class Frame {
    public final int index;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo info;

    public Frame(int index, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.index = index;
        this.buffer = buffer;
        this.info = info != null ? info : new MediaCodec.BufferInfo();
    }
}
