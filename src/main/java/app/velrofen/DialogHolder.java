/*
 * Implemented by states that can carry a dialog and its kind.
 */
package app.velrofen;

import com.dorredor.android.core_ui.compose.component.DialogModel;

public interface DialogHolder {
    DialogModel getDialog();

    DialogKind getDialogKind();
}
