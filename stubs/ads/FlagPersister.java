// Stand-in: the ads SDK's flag persister (internal, no served package holds it) whose provided value
// ads/DeferredTask checks.
package ads;

import javax.inject.Provider;

public class FlagPersister {
    public Provider<Object> provider;
}
