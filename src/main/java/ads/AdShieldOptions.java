/*
 * Immutable value holding a client version and two boolean options, with equality, hashing and a
 * text form over all three fields.
 */
package ads;

public final class AdShieldOptions extends AdShieldOptionsBase {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final boolean shouldGetAdvertisingId;

    /**
     * clientVersion must be non-null, because equals and hashCode dereference it.
     */
    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override // ads.AdShieldOptionsBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any AdShieldOptionsBase, not just this class, and compares through the getters,
        // so another implementation with the same three values counts as equal.
        if (obj instanceof AdShieldOptionsBase) {
            AdShieldOptionsBase other = (AdShieldOptionsBase) obj;
            if (this.clientVersion.equals(other.getClientVersion()) && this.shouldGetAdvertisingId == other.shouldGetAdvertisingId() && this.isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and uses 1231 for true and 1237 for false,
        // as Boolean.hashCode does. For version hash v with both flags false, the result is ((((v
        // ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ 1237.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != this.isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override // ads.AdShieldOptionsBase
    public final String toString() {
        String version = this.clientVersion;
        boolean getAdvertisingId = this.shouldGetAdvertisingId;
        boolean playServicesAvailable = this.isGooglePlayServicesAvailable;
        // The builder capacity from the helper is only a presizing hint; the appends below decide
        // the text.
        StringBuilder sb = new StringBuilder(app.core.DiagnosticsMessages.lengthOffset(version, 99));
        sb.append("AdShield2Options{clientVersion=");
        sb.append(version);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(getAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(playServicesAvailable);
        sb.append("}");
        return sb.toString();
    }

    @Override // ads.AdShieldOptionsBase
    public final String getClientVersion() {
        return this.clientVersion;
    }

    @Override // ads.AdShieldOptionsBase
    public final boolean shouldGetAdvertisingId() {
        return this.shouldGetAdvertisingId;
    }

    @Override // ads.AdShieldOptionsBase
    public final boolean isGooglePlayServicesAvailable() {
        return this.isGooglePlayServicesAvailable;
    }
}
