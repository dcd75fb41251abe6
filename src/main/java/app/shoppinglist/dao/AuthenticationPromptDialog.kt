package app.shoppinglist.dao

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.shoppinglists.AuthPromptDialog
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/**
 * The sign-in prompt as a dialog: the prompt's surface (mode 1) in a dialog window. [onSelect] gets true for "log in";
 * [onConfirm] is "cancel", and closing the dialog otherwise counts as that.
 */
@Composable
fun AuthenticationPromptDialog(windowSizeClass: WindowSizeClass, onSelect: (Boolean) -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onConfirm) {
        AuthPromptDialog(1, windowSizeClass, onSelect, 0, onConfirm)
    }
}
