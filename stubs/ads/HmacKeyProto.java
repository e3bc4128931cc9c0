// Stand-in: the HMAC key proto of the ads SDK's bundled tink (internal): its parameters (hash type by
// its proto number, tag size) and its key bytes, which ads/HmacKeyFactory reads.
package ads;

public final class HmacKeyProto {
    public final HmacParams params;
    public final ByteBlock keyValue;

    public HmacKeyProto(HmacParams params, ByteBlock keyValue) {
        this.params = params;
        this.keyValue = keyValue;
    }

    public HmacParams params() {
        return params;
    }

    public ByteBlock keyValue() {
        return keyValue;
    }

    public static final class HmacParams {
        public final int hashType;
        public final int tagSize;

        public HmacParams(int hashType, int tagSize) {
            this.hashType = hashType;
            this.tagSize = tagSize;
        }

        public int hashType() {
            return hashType;
        }

        public int tagSize() {
            return tagSize;
        }
    }
}
