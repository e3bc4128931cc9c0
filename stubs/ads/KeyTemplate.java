// Stand-in: the key template of the ads SDK's bundled tink (internal): tink-android's proto KeyTemplate,
// whose type url ads/PrefixedAeadCipher reads.
package ads;

public final class KeyTemplate {
    public final com.google.crypto.tink.proto.KeyTemplate proto;

    public KeyTemplate(com.google.crypto.tink.proto.KeyTemplate proto) {
        this.proto = proto;
    }

    public String typeUrl() {
        return proto.getTypeUrl();
    }
}
