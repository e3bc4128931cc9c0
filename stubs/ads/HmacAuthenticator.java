// Stand-in: the HMAC of the ads SDK's bundled tink: tink's PrfMac over PrfHmacJce (tink-android) with
// the given algorithm, key and tag size.
package ads;

import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class HmacAuthenticator extends PrfMac implements MessageAuthenticator {
    public HmacAuthenticator(String algorithm, SecretKeySpec key, int tagSize) throws GeneralSecurityException {
        super(new PrfHmacJce(algorithm, key), tagSize);
    }
}
