/*
 * Dismisses the AlertDialog captured at construction when the button it is attached to is pressed,
 * whatever button index or DialogInterface is passed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class AlertDismissListener implements DialogInterface.OnClickListener
{
    public final AlertDialog alertDialog;

    public AlertDismissListener(AlertDialog alertDialog)
    {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        final Dialog dialog = this.alertDialog;
        dialog.dismiss();
    }
}
