/*
 * Deprecated holder that keeps the given HashSet in a final field typed as a set of strings.
 */
package app.ads.mediation;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public final class StringSetHolder {
    public final Set<String> values;

    public StringSetHolder(HashSet values) {
        this.values = values;
    }
}
