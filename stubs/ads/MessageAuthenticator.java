// Stand-in: the ads SDK's name for tink's Mac (its bundled copy), which it extends.
package ads;

import com.google.crypto.tink.Mac;

public interface MessageAuthenticator extends Mac {
}
