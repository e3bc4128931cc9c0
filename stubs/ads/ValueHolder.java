// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) holding the value
// that ads/ValueProvider hands out.
package ads;

public class ValueHolder {
    public Object value;
}
