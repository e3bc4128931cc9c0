// Stand-in: the chat SDK's moderated-message option under the shrunk name app/clicks/ViewClickHandler imports
// (up.c_2); no served package holds it. y is the option its button picks; it is one of android.support.v4.media.a_2.
package up;

public final class c_2 extends android.support.v4.media.a_2 {
    public static final c_2 y = new c_2();

    private c_2() {
    }
}
