// Stand-in: a video-transcoding SDK's Codec over an android.media.MediaCodec (not served by any
// package); render/video reads its codec field.
package media;

import android.media.MediaCodec;

public class MediaCodecWrapper implements Codec {
    public MediaCodec codec;

    public MediaCodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
