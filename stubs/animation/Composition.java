// Stand-in for Lottie's composition (Lottie is not in the build), as Keyframe reads it: the first
// and last frame of the animation.
package animation;

public class Composition {
    public float startFrame;
    public float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
