// Stand-in for an SDK-internal state object that app/session/EglWindowSurface's factory form builds from a
// decoder, a renderer and two lazily built dependencies; it keeps them.
package app.session;

import core.LazyValue;

public final class RenderState {
    public final Decoder decoder;
    public final Renderer renderer;
    public final LazyValue first;
    public final LazyValue second;

    public RenderState(Decoder decoder, Renderer renderer, LazyValue first, LazyValue second) {
        this.decoder = decoder;
        this.renderer = renderer;
        this.first = first;
        this.second = second;
    }
}
