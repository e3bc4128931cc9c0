// Stand-in: the ads SDK's response handler (internal, no served package holds it) that
// ads/ModuleProvider hands to a context loader; no member of it is called.
package ads;

public interface ResponseHandler {
}
