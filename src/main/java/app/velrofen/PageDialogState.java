package app.velrofen;

import com.dorredor.android.core_ui.compose.component.DialogModel;
import com.google.crypto.tink.internal.w_2;

import sydarex.SydarexUserProfile;

/**
 * UI state that keeps the loaded profile page alongside an optional dialog. dialog is null
 * whenever no dialog is shown.
 */
public final class PageDialogState extends UiState implements DialogHolder {
    public final DialogModel dialog;
    public final w_2 dialogKind;
    public final SydarexUserProfile pageContent;

    public PageDialogState(SydarexUserProfile sydarexUserProfile, DialogModel dialogModel, w_2 dialogKind) {
        this.pageContent = sydarexUserProfile;
        this.dialog = dialogModel;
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
