/*
 * Base class for key managers that registers the given primitive builders with KeyProto as the key
 * class.
 */
package ads;

public abstract class KeyManagerBase<KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage> extends KeyManagerCore<KeyProtoT> {
    @SafeVarargs
    public KeyManagerBase(PrimitiveBuilder... builders) {
        super((Class<KeyProtoT>) (Class) KeyProto.class, builders);
    }
}
