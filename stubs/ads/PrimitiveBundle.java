// Stand-in: the set of keys a crypto primitive is built from in the ads SDK's bundled tink (internal,
// no served package holds it) that ads/PrimitiveFactoryProvider takes; no member of it is called.
package ads;

public class PrimitiveBundle {
}
