// Stand-in for an ad SDK failure cause (internal; no served package holds it) that
// app/events/EventRouter.reportFailure takes; no member of it is called.
package failures;

public class FailureCause {
}
