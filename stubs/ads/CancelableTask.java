// Stand-in for an ad SDK failure cause type (internal; no served package holds it) that
// app/events/EventRouter.reportFailure tests a cause against; no member of it is called.
package ads;

public interface CancelableTask {
}
