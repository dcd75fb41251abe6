/*
 * Screen state that keeps the loaded profile alongside an optional dialog and its kind. showDialog
 * rebuilds this type from currentPage whenever the current state is already a page, so the profile
 * stays in the state while a dialog opens or closes.
 */
package app.velrofen;

import com.dorredor.android.core_ui.compose.component.DialogModel;

import sydarex.SydarexUserProfile;

public final class PageDialogState extends UiState implements DialogHolder {
    public final DialogModel dialog;
    public final DialogKind dialogKind;
    public final SydarexUserProfile pageContent;

    /**
     * Arguments come in the order profile, dialog, kind, unlike DialogState, which takes no
     * profile.
     */
    public PageDialogState(SydarexUserProfile sydarexUserProfile, DialogModel dialogModel, DialogKind dialogKind) {
        this.pageContent = sydarexUserProfile;
        this.dialog = dialogModel;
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
