package app.velrofen;

import com.dorredor.android.core_ui.compose.component.DialogModel;
import com.google.crypto.tink.internal.w_2;

/**
 * Dialog state without page content. showDialog builds it when the current state is a DialogState
 * or LoadingState.
 */
public final class DialogState extends UiState implements DialogHolder {
    public final DialogModel dialog;
    public final w_2 dialogKind;

    public DialogState(DialogModel dialog, w_2 dialogKind) {
        this.dialog = dialog;
        this.dialogKind = dialogKind;
    }

    @Override
    public final DialogModel getDialog() {
        return this.dialog;
    }

    @Override
    public final w_2 getDialogKind() {
        return this.dialogKind;
    }
}
