// Stand-in: the ads SDK's name for a Dagger factory (internal; its bundled Dagger's Factory, a
// javax.inject Provider) that ads/DependencyProvider2 implements.
package ads;

public interface ValueFactory {
    Object get();
}
