// Stand-in for the animation library's image cache (Lottie is not in the build), as AnimationAssets
// builds it: a cache with a maximum size; nothing else is called on it.
package lottiemodel;

public class LruImageCache {
    public final int maxSize;

    public LruImageCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
