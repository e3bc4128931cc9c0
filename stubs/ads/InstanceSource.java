// Stand-in: a supplier of the ads SDK's injection code (internal, no served package holds it) that
// ads/EngineSupplier implements.
package ads;

public interface InstanceSource {
    Object get();
}
