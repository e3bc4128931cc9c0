// Stand-in: the ads SDK's function type (internal, no served package holds it), merged by the shrinker with the
// load session's start call: ads/MiscUtils maps one value to another, app/overlay/internal/OverlayTask starts a
// session from a callback. Each implementer gives one form; the other form hands on to it.
package ads;

public interface ResultSink {
    default Object apply(Object input) {
        return apply((Callback) input);
    }

    default AsyncResult apply(Callback callback) {
        return (AsyncResult) apply((Object) callback);
    }
}
