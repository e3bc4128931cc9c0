// Stand-in: one of the chat SDK's moderated-message options under the shrunk name app/dialog/DialogDismissListener
// reads (up.a_2); no served package holds it. y is the option its button picks.
package up;

public final class a_2 extends android.support.v4.media.a_2 {
    public static final a_2 y = new a_2();

    private a_2() {
    }
}
