// Stand-in: the array-backed byte string of the ads SDK's bundled protobuf (internal).
package ads;

public final class LiteralByteSequence extends ByteSequence {
    private final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
