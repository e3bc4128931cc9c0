// Stand-in: the ads SDK's clock under the name that ads/JsonEventForwarder imports; it is time.Clock.
package timing;

public interface Clock extends time.Clock {
}
