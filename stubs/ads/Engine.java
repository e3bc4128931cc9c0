// Stand-in: an engine of the ads SDK (internal, no served package holds it) that ads/EngineSupplier
// creates; no member of it is called.
package ads;

public class Engine {
}
