// Stand-in: the key proto class that ads/KeyManagerBase hands to its base (the SDK's bundled tink,
// internal, no served package holds it); no member of it is called.
package ads;

public class KeyProto extends ProtoMessage {
}
