// Stand-in: the base status class of an SDK-internal session API that no served package holds;
// it keeps the code and message that app/session/SessionStatus hands to it.
package app.session;

public class StatusBase {
    public final int code;
    public final String message;

    public StatusBase(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
