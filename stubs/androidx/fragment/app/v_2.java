// Stand-in: the logger base of the mp4 parser bundled with the ads SDK, shrunk to this name in the
// first commit (no served package holds it) that ads/JuliLogger extends: it logs a debug message.
package androidx.fragment.app;

public abstract class v_2 {
    public abstract void v(String message);
}
