// Stand-in: the ads SDK's Dagger-style factory (internal, no served package holds it) that
// ads/ValueProvider implements.
package ads;

public interface Factory {
    Object get();
}
