/*
 * Screen state holding only a dialog model and its kind. Both are null after showDialog hides a
 * dialog from a loading or dialog state.
 */
package app.velrofen;

import com.dorredor.android.core_ui.compose.component.DialogModel;

public final class DialogState extends UiState implements DialogHolder {
    public final DialogModel dialog;
    public final DialogKind dialogKind;

    public DialogState(DialogModel dialog, DialogKind dialogKind) {
        this.dialog = dialog;
        this.dialogKind = dialogKind;
    }

    @Override
    public final DialogModel getDialog() {
        return this.dialog;
    }

    @Override
    public final DialogKind getDialogKind() {
        return this.dialogKind;
    }
}
