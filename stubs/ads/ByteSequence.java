// Stand-in: the byte string of the ads SDK's bundled protobuf (internal): the empty one, and copies of
// a range of bytes.
package ads;

public abstract class ByteSequence {
    public static final LiteralByteSequence EMPTY = new LiteralByteSequence(new byte[0]);

    public static ByteSequence copyOf(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralByteSequence(copy);
    }

    public abstract byte[] toByteArray();
}
