/*
 * Pairs a state and a timestamp with the code and message passed to StatusBase.
 */
package app.session;

public final class SessionStatus extends StatusBase {
    public final int state;
    public final long timestamp;

    public SessionStatus(int code, int state, long timestamp, String message) {
        super(code, message);
        this.state = state;
        this.timestamp = timestamp;
    }
}
