// Stand-in: a value holder of the ads SDK (internal, no served package holds it) that ads/ConfigHolder
// extends; it keeps the base value that it is built with.
package holders;

public class BaseHolder {
    public final Object base;

    public BaseHolder(Object base) {
        this.base = base;
    }
}
