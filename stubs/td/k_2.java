// Stand-in: the media player's analytics listener under the shrunk name the files import (td.k_2), with
// its event-time holder (a_2); the shrunk callbacks match no served ExoPlayer interface. Only the members
// that the files in the build call: a listener that overrides none of them ignores the event.
package td;

public interface k_2 {
    default void g() {}

    default void q() {}

    /** The playback time an event was raised at. */
    final class a_2 {}
}
