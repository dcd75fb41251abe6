/*
 * Immutable model of a dialog: title, message, a dismiss button and an optional confirm button
 * with their callbacks, an onDismiss callback and a cancelable flag. The constructor takes a
 * defaults bitmask and resolves each flagged parameter before storing it. equals, hashCode and
 * toString then cover all eight fields.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UiDialog implements DialogModel {
    public final boolean cancelable;
    public final UiText confirmButton;
    public final UiText dismissButton;
    public final UiText message;
    public final kotlin.jvm.functions.Function0 onConfirmButtonRequest;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onDismissButtonRequest;
    public final UiText title;

    /**
     * Bits read are 4 dismiss callback, 8 dismiss label, 16 confirm callback, 32 confirm label, 64
     * onDismiss and 0x80 cancelable; title and message are always taken as passed. For example,
     * defaults 0x7C with only title and message gives the default dismiss callback and label, no
     * confirm button, onDismiss set to that same default callback, and cancelable false.
     */
    public UiDialog(UiText title, UiText message, kotlin.jvm.functions.Function0 onDismissButtonRequest, ResourceText dismissButton, kotlin.jvm.functions.Function0 onConfirmButtonRequest, ResourceText confirmButton, kotlin.jvm.functions.Function0 onDismiss, int defaults) {
        onDismissButtonRequest = (defaults & 4) != 0 ? DefaultCallbacks.defaultDismissButtonRequest : onDismissButtonRequest;
        dismissButton = (defaults & 8) != 0 ? new ResourceText(R.string.dialog_dismiss) : dismissButton;
        onConfirmButtonRequest = (defaults & 16) != 0 ? null : onConfirmButtonRequest;
        confirmButton = (defaults & 32) != 0 ? null : confirmButton;
        // Must come after the line that resolves onDismissButtonRequest, because a defaulted
        // onDismiss reuses the resolved dismiss callback, not the raw argument.
        onDismiss = (defaults & 64) != 0 ? onDismissButtonRequest : onDismiss;
        z0_2.r("message", message);
        z0_2.r("onDismissButtonRequest", onDismissButtonRequest);
        z0_2.r("onDismiss", onDismiss);
        // No cancelable parameter exists, so the flag is true exactly when bit 0x80 is set.
        boolean cancelable = (defaults & 0x80) != 0;
        this.title = title;
        this.message = message;
        this.onDismissButtonRequest = onDismissButtonRequest;
        this.dismissButton = dismissButton;
        this.onConfirmButtonRequest = onConfirmButtonRequest;
        this.confirmButton = confirmButton;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiDialog)) {
            return false;
        }
        UiDialog uiDialog = (UiDialog) obj;
        // Callbacks are compared like the other fields, so two dialogs with equal texts but
        // separately created lambdas can be unequal.
        return z0_2.g(this.title, uiDialog.title) && z0_2.g(this.message, uiDialog.message) && z0_2.g(this.onDismissButtonRequest, uiDialog.onDismissButtonRequest) && z0_2.g(this.dismissButton, uiDialog.dismissButton) && z0_2.g(this.onConfirmButtonRequest, uiDialog.onConfirmButtonRequest) && z0_2.g(this.confirmButton, uiDialog.confirmButton) && z0_2.g(this.onDismiss, uiDialog.onDismiss) && this.cancelable == uiDialog.cancelable;
    }

    @Override
    public final int hashCode() {
        // Null title, dismiss and confirm fields add 0.
        int messageHash = a0_2.f(this.message, (this.title == null ? 0 : this.title.hashCode()) * 31, 31);
        // From here on, each field adds its hash to the running value, which is then multiplied by
        // 31; cancelable adds 1 or 0 at the end.
        int hashCode = (this.onDismissButtonRequest.hashCode() + messageHash) * 31;
        UiText dismiss = this.dismissButton;
        int hashCode2 = (hashCode + (dismiss == null ? 0 : dismiss.hashCode())) * 31;
        kotlin.jvm.functions.Function0 confirmRequest = this.onConfirmButtonRequest;
        int hashCode3 = (hashCode2 + (confirmRequest == null ? 0 : confirmRequest.hashCode())) * 31;
        UiText confirm = this.confirmButton;
        int hashCode4 = (hashCode3 + (confirm != null ? confirm.hashCode() : 0)) * 31;
        return (this.onDismiss.hashCode() + hashCode4) * 31 + (this.cancelable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints UIDialog, not the class name UiDialog, which matters when searching logs.
        return "UIDialog(title=" + this.title + ", message=" + this.message + ", onDismissButtonRequest=" + this.onDismissButtonRequest + ", dismissButton=" + this.dismissButton + ", onConfirmButtonRequest=" + this.onConfirmButtonRequest + ", confirmButton=" + this.confirmButton + ", onDismiss=" + this.onDismiss + ", cancelable=" + this.cancelable + ")";
    }
}
