// Stand-in: the ads SDK's ad loader (internal, no served package holds it) that an ad loader builder
// (ads/AdLoaderBuilderStub) builds; no member of it is called.
package ads;

public interface AdLoaderBinder {
}
