/*
 * Moves each frame that has a buffer into the encoder in four steps: wait up to ten seconds for a
 * free input buffer, copy the frame's bytes from the start, then queue them with the frame's size
 * and flags and a presentation time converted from nanoseconds to microseconds. If no input buffer
 * frees up in time, the frame is dropped without an error. The encoder is used as a
 * MediaCodecWrapper, so the casts fail for any other Codec.
 */
package render.video;

import media.Codec;
import media.Frame;
import media.MediaCodecWrapper;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Feeds frame data into an encoder's input buffers.
 */
public final class EncoderInputSink implements FrameRenderer {
    public static final long DEQUEUE_TIMEOUT_MICROS = TimeUnit.SECONDS.toMicros(10L); // 10 seconds

    public final Codec encoder;

    public EncoderInputSink(Codec encoder) {
        this.encoder = encoder;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void drawFrame(Frame frame, long beginTime) {
        // Frames without a data buffer are skipped.
        if (frame.buffer != null) {
            Codec encoder = this.encoder;
            long timeout = DEQUEUE_TIMEOUT_MICROS;
            // A negative index means no input buffer became free within the timeout.
            int index = ((MediaCodecWrapper) encoder).codec.dequeueInputBuffer(timeout);
            if (index >= 0) {
                MediaCodecWrapper wrapper = (MediaCodecWrapper) this.encoder;
                Frame input = null;
                if (index >= 0) {
                    ByteBuffer inputBuffer = wrapper.codec.getInputBuffer(index);
                    input = new Frame(index, inputBuffer, null);
                }
                if (input == null) {
                    return;
                }
                // The read-only view shares the frame's bytes but has its own position, so
                // rewinding it copies from byte 0 without moving the frame's buffer.
                ByteBuffer buffer = frame.buffer.asReadOnlyBuffer();
                buffer.rewind();
                input.buffer.put(buffer);
                // Data starts at offset 0. For example, a beginTime of 33_333_333 ns becomes a
                // presentation time of 33_333 µs.
                input.info.set(0, frame.info.size, TimeUnit.NANOSECONDS.toMicros(beginTime), frame.info.flags);
                MediaCodec codec = ((MediaCodecWrapper) this.encoder).codec;
                int inputIndex = input.index;
                MediaCodec.BufferInfo info = input.info;
                codec.queueInputBuffer(inputIndex, info.offset, info.size, info.presentationTimeUs, info.flags);
            }
        }
    }
}
