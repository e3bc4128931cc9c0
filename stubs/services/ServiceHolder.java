// Stand-in for an ad SDK service holder (internal; no served package holds it) that
// app/events/EventRouter.reportFailure takes as its target; no member of it is called.
package services;

public class ServiceHolder {
}
