/*
 * Abstract source of ad components: subclasses supply settings and build a component from a
 * listener and an ad request.
 */
package ads;

import app.animation2.MultiListener;
import async.AdRequest;

public abstract class AdFactory {
    public abstract SettingsSource getSettings();

    public abstract ChatComponent2 create(MultiListener MultiListener, AdRequest adRequest);
}
