// Stand-in for an ad SDK interface (internal; no served package holds it) that androidx/lifecycle/f0_2
// implements: it takes a value, and gives the factory of a request.
package ads;

public interface Observer {
    void handle(Object value);

    Factory getResult(RequestContext context);
}
