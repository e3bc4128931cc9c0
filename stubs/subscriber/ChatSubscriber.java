// Stand-in: the media player's analytics listener under the name popup/CallbackAdapter casts to; its
// shrunk callback (onEvent, a load that started) matches no served ExoPlayer interface. A listener that
// does not override it ignores the event.
package subscriber;

public interface ChatSubscriber {
    default void onEvent() {}
}
