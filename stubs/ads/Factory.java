// Stand-in: the ads SDK's Dagger factory (its bundled Dagger's Factory, internal) that ads/ValueProvider
// and ads/ModuleProvider implement: a Provider.
package ads;

public interface Factory<T> extends Provider<T> {
}
