// Stand-in: a byte string of the ads SDK's bundled protobuf (internal): a copy of the bytes it holds.
package ads;

public final class ByteBlock {
    private final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] bytes() {
        return bytes.clone();
    }
}
