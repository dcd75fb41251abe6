/*
 * Immutable dialog model with an optional title, a message, a list of buttons and an onDismiss
 * callback. The short constructor takes a ResourceText title and passes
 * DefaultCallbacks.defaultDismiss to the full one. Because both paths end in the full constructor,
 * every instance gets its onDismiss through one place.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UiDialogWithButtonList implements DialogModel {
    /**
     * Raw List stored as the caller's own object, so a later change to that list shows up here and
     * in equals.
     */
    public final List buttons;
    public final UiText message;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final UiText title;

    /**
     * Delegating keeps the onDismiss check and the field assignments in the full constructor only.
     */
    public UiDialogWithButtonList(ResourceText title, UiText message, List buttons) {
        this(title, message, buttons, DefaultCallbacks.defaultDismiss);
    }

    public UiDialogWithButtonList(UiText title, UiText message, List buttons, kotlin.jvm.functions.Function0 onDismiss) {
        z0_2.r("onDismiss", onDismiss);
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiDialogWithButtonList)) {
            return false;
        }
        UiDialogWithButtonList uiDialogWithButtonList = (UiDialogWithButtonList) obj;
        // The buttons list is compared as one value through z0_2.g, not button by button here.
        return z0_2.g(this.title, uiDialogWithButtonList.title) && z0_2.g(this.message, uiDialogWithButtonList.message) && z0_2.g(this.buttons, uiDialogWithButtonList.buttons) && z0_2.g(this.onDismiss, uiDialogWithButtonList.onDismiss);
    }

    @Override
    public final int hashCode() {
        // The hash follows the equals order: title, message, buttons, onDismiss. A null title adds 0.
        return this.onDismiss.hashCode() + a0_2.g(this.buttons, a0_2.f(this.message, (this.title == null ? 0 : this.title.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints UIDialogWithButtonList with a capital UI, unlike the class name.
        return "UIDialogWithButtonList(title=" + this.title + ", message=" + this.message + ", buttons=" + this.buttons + ", onDismiss=" + this.onDismiss + ")";
    }
}
