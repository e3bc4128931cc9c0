// Stand-in: a Dagger module of the ads SDK (internal, no served package holds it) holding the content
// that ads/ValueProvider hands out.
package ads;

public class ContentHolder {
    public Object content;
}
