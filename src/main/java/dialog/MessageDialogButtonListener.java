/*
 * Click listener for a MessageDialog's buttons. It reports which button was chosen and then closes
 * the dialog, and one class covers both buttons through its variant.
 */
package dialog;

import android.content.DialogInterface;

import com.dorredor.android.core_ui.dialog.MessageDialog;
import com.google.android.play.core.assetpacks.z0_2;

public final class MessageDialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MessageDialog dialog;

    public MessageDialogButtonListener(MessageDialog messageDialog, int i) {
        this.variant = i;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index passed to onClick is not used; only the variant fixed at construction
        // decides the result.
        int i2 = this.variant;
        MessageDialog messageDialog = this.dialog;
        // Variant 0 sends result 0 and every other variant sends 1. In both cases the result is
        // sent before dismiss is called.
        switch (i2) {
            case 0:
                z0_2.r("this$0", messageDialog);
                int i3 = MessageDialog.DEFAULT_REQUEST_CODE;
                messageDialog.sendButtonResult(0);
                messageDialog.dismiss();
                return;
            default:
                z0_2.r("this$0", messageDialog);
                int i4 = MessageDialog.DEFAULT_REQUEST_CODE;
                messageDialog.sendButtonResult(1);
                messageDialog.dismiss();
                return;
        }
    }
}
