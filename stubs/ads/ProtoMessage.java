// Stand-in: a proto message of the ads SDK's bundled protobuf (internal, no served package holds it)
// that ads/KeyManagerBase bounds its key types by; no member of it is called.
package ads;

public class ProtoMessage {
}
