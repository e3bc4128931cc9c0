/*
 * BaseHolder subclass built with a null argument, whose tag field is always null.
 */
package ads;

public final class ConfigHolder extends holders.BaseHolder {
    public final String tag = null;

    public ConfigHolder() {
        super(null);
    }
}
