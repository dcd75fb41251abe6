/*
 * Consumes the release of the Back key for a dialog, while all other key events go on to normal
 * handling.
 */
package dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dorredor.android.core_ui.dialog.MessageDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int i = MessageDialog.DEFAULT_REQUEST_CODE;
        // The press of Back still returns false; only its ACTION_UP event is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        return false;
    }
}
