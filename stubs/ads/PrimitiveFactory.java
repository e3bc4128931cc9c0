// Stand-in: the ads SDK's factory of a crypto primitive (internal to its bundled tink, no served
// package holds it) that ads/PrimitiveFactoryProvider implements.
package ads;

public interface PrimitiveFactory {
    Class<?> getPrimitiveClass();

    Object create(PrimitiveBundle keyTemplate);
}
