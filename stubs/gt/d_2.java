// Stand-in: the listener of the chat SDK's options sheet (gt.b_2) under the shrunk name app/dialog/DialogDismissListener
// reads (gt.d_2); no served package holds it. It is told the sheet's two values when the sheet's button is tapped.
package gt;

public interface d_2 {
    void O0(Object first, Object second);
}
