/*
 * Generates elliptic-curve key pairs and packs them into key protos. check passes a format's
 * parameters to InternalUtils. generate resolves the curve named in those parameters, runs an "EC"
 * KeyPairGenerator on it and copies the public point and private scalar into builder messages.
 * parseFormat reads a format from bytes with an empty registry.
 */
package ads;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import app.internal.InternalUtils;
import keys.KeyFactoryBase;

public final class EcKeyGenerator extends KeyFactoryBase {

    public EcKeyGenerator() {
        super(2, EcKeyFormat.class);
    }

    @Override
    public final void check(ProtoMessage key) {
        EcKeyFormat ecCertificateData = (EcKeyFormat) key;
        InternalUtils.validateAndRegisterKey(ecCertificateData.params());
    }

    @Override
    public final Object generate(ProtoMessage key) {
        // Every exception in the body, checked or not, is caught and rethrown as is through
        // sneakyThrow, so callers see the original type even though generate declares none.
        try {
            EcKeyFormat schemeUpdater = (EcKeyFormat) key;
            // The proto's curve enum is mapped to a curve type and then to the ECParameterSpec
            // that initializes the generator below.
            ECParameterSpec eCParameterSpec = EcCurves.specFor(InternalUtils.curveTypeFromProto(schemeUpdater.params().curveParams().curve()));
            KeyPairGenerator keyPairGenerator = EngineFactory.keyPairGenerator.getInstance("EC");
            keyPairGenerator.initialize(eCParameterSpec);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            ECPublicKey eCPublicKey = (ECPublicKey) keyPair.getPublic();
            ECPrivateKey eCPrivateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPoint eCPoint = eCPublicKey.getW();
            GeneratedMessage.Builder publicKeyBuilder = EcPublicKeyProto.newBuilder();

            // A built message is copied before it is changed again.
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKeyProto.setVersion((EcPublicKeyProto) publicKeyBuilder.instance);

            EcParams params = schemeUpdater.params();

            // The copy-on-write guard is repeated before each setter because every setter writes
            // straight into builder.instance.
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKeyProto.setParams((EcPublicKeyProto) publicKeyBuilder.instance, params);

            // BigInteger.toByteArray gives big-endian two's complement, so a coordinate with its
            // top bit set gains a leading zero byte: a 256-bit X of that kind becomes 33 bytes.
            LiteralBytes xBytes = Bytes.copyOf(eCPoint.getAffineX().toByteArray());

            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKeyProto.setX((EcPublicKeyProto) publicKeyBuilder.instance, xBytes);

            LiteralBytes yBytes = Bytes.copyOf(eCPoint.getAffineY().toByteArray());

            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKeyProto.setY((EcPublicKeyProto) publicKeyBuilder.instance, yBytes);

            EcPublicKeyProto publicKey = (EcPublicKeyProto) publicKeyBuilder.build();
            GeneratedMessage.Builder privateKeyBuilder = EcPrivateKeyProto.newBuilder();

            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            EcPrivateKeyProto.setVersion((EcPrivateKeyProto) privateKeyBuilder.instance);

            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            // The finished public-key message is embedded in the private key, so the public key
            // must be built first.
            EcPrivateKeyProto.setPublicKey((EcPrivateKeyProto) privateKeyBuilder.instance, publicKey);

            // S is the private scalar; like X and Y it is stored with toByteArray's sign byte when
            // one is present.
            LiteralBytes privateValue = Bytes.copyOf(eCPrivateKey.getS().toByteArray());

            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            EcPrivateKeyProto.setKeyValue((EcPrivateKeyProto) privateKeyBuilder.instance, privateValue);

            return (EcPrivateKeyProto) privateKeyBuilder.build();
        } catch (Throwable thrown) {
            // Writing throw before the call lets the compiler treat this branch as ending, even
            // though sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoMessage parseFormat(Bytes key) {
        return EcKeyFormat.parseFrom(key, ParseRegistry.emptyRegistry());
    }

    // Rethrows any exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
