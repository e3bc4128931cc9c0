// Stand-in: the ads SDK's async function of a future's result (internal, no served package holds it)
// that ads/HttpRequestWriter implements.
package ads;

public interface ResultFunction {
    Object apply(Object input) throws Exception;
}
