// Stand-in: the ads SDK's function type (internal, no served package holds it) that ads/MiscUtils
// implements: it maps one value to another.
package ads;

public interface ResultSink {
    Object apply(Object input);
}
