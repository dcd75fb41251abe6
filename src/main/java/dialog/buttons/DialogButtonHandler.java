package dialog.buttons;

import android.content.DialogInterface;

/**
 * Button listener that only closes its dialog; kind tells the dialogs that use it apart.
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
