/*
 * Click listener whose kind, chosen at construction, decides what a click does with the captured
 * target; only kind 0, which forwards the click to an ActionListener, does anything.
 */
package app.chat.addmembers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens; kind selects the branch and target is the object
 * that branch casts to, so a kind paired with the wrong target type fails with a
 * ClassCastException on click. (The kinds whose screens handle these clicks themselves, and those
 * of the chat library's input view and the video trimmer, are not part of this copy.)
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Any other kind falls through, so the click is ignored.
        switch (i) {
            // Kind 0: target must be an ActionListener; the click is forwarded to it unchanged.
            case 0:
                ActionListener listener = (ActionListener) obj;
                // A null target throws NullPointerException naming $listener here, before onAction
                // runs.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onAction();
                return;
        }
    }
}
