// Stand-in: a video-transcoding SDK's codec interface (not served by any package); render/video
// only hands it on and casts it to MediaCodecWrapper.
package media;

public interface Codec {
}
