// Stand-in for the media player's analytics listener under the name that the shrunk event lambdas
// app/core/ConcatHelper and app/core/DiagnosticsMessages give it: the two events they hand on, and
// the event time (SessionCallback) that their constructors take.
package chat;

public interface ChatSubscriber {
    void onBooleanEvent();

    void onIntEvent();

    interface SessionCallback {
    }
}
