// Stand-in: the ads SDK's result holder (internal, no served package holds it) that ads/ResultCallable
// returns: it holds one value.
package results;

public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
