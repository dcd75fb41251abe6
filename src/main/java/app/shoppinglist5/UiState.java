/*
 * Immutable snapshot of the list screen: title, colour, an online flag, the content ScreenState, a
 * ValidationEvent and three display flags. The long constructor sets every field, and the short
 * one supplies the usual defaults. equals and hashCode cover all eight fields, so two snapshots
 * built from equal parts compare equal.
 */
package app.shoppinglist5;

import app.listproperties.ListColour;

public final class UiState {
    public final ScreenState contentState;
    public final ListColour listColor;
    public final boolean brateNixIsOnline;
    public final String title;
    public final ValidationEvent validationEvent;
    public final boolean showBottomTabs;
    public final boolean editModeEnabled;
    public final boolean swipeEnabled;

    /**
     * contentState is the only reference field not passed to z0_2.r here; hashCode counts a null
     * one as 0, while title, listColor and validationEvent go through z0_2.r first.
     */
    public UiState(boolean showBottomTabs, boolean editModeEnabled, boolean swipeEnabled, String title, ListColour listColor, boolean brateNixIsOnline, ScreenState contentState, ValidationEvent validationEvent) {
        com.google.android.play.core.oblanex.z0_2.r("title", title);
        com.google.android.play.core.oblanex.z0_2.r("listColor", listColor);
        com.google.android.play.core.oblanex.z0_2.r("validationEvent", validationEvent);
        this.showBottomTabs = showBottomTabs;
        this.editModeEnabled = editModeEnabled;
        this.swipeEnabled = swipeEnabled;
        this.title = title;
        this.listColor = listColor;
        this.brateNixIsOnline = brateNixIsOnline;
        this.contentState = contentState;
        this.validationEvent = validationEvent;
    }

    public UiState(String title, ListColour listColor, boolean brateNixIsOnline, IdleScreenState contentState) {
        // Defaults: bottom tabs shown, edit mode off, swipe on, and NoValidationEvent.INSTANCE as
        // the event.
        this(true, false, true, title, listColor, brateNixIsOnline, contentState, NoValidationEvent.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uIState = (UiState) obj;
        if (this.showBottomTabs != uIState.showBottomTabs) {
            return false;
        }
        if (this.editModeEnabled != uIState.editModeEnabled) {
            return false;
        }
        if (this.swipeEnabled != uIState.swipeEnabled) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.title, uIState.title)) {
            return false;
        }
        // listColor is compared by reference, not through z0_2.g.
        if (this.listColor != uIState.listColor) {
            return false;
        }
        if (this.brateNixIsOnline != uIState.brateNixIsOnline) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.contentState, uIState.contentState)) {
            return false;
        }
        return com.google.android.play.core.oblanex.z0_2.g(this.validationEvent, uIState.validationEvent);
    }

    @Override
    public int hashCode() {
        int onlineHash = 1;
        // The three display flags are folded in first, each as 0 or 1. Example: the short
        // constructor's defaults (true, false, true) give ((0 + 1 * 31) * 31 + 1) * 31 = 29822
        // before title and listColor are added.
        int hashCode = this.listColor.hashCode() + j1.k0.a(this.title, ((this.swipeEnabled ? 1 : 0) + (((this.editModeEnabled ? 1 : 0) + ((this.showBottomTabs ? 1 : 0) * 31)) * 31)) * 31, 31);
        if (!this.brateNixIsOnline) {
            onlineHash = 0;
        }
        // brateNixIsOnline adds 1 or 0, a null contentState counts as 0, and validationEvent is
        // added last, so it must be non-null.
        int combined = (hashCode * 31 + onlineHash) * 31;
        ScreenState screenState = this.contentState;
        return this.validationEvent.hashCode() + ((combined + (screenState == null ? 0 : screenState.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // The prefix reads UIState, with a capital I, which differs from the class name.
        StringBuilder sb = new StringBuilder("UIState(showBottomTabs=");
        sb.append(this.showBottomTabs);
        sb.append(", editModeEnabled=");
        sb.append(this.editModeEnabled);
        sb.append(", swipeEnabled=");
        sb.append(this.swipeEnabled);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", listColor=");
        sb.append(this.listColor);
        sb.append(", brateNixIsOnline=");
        sb.append(this.brateNixIsOnline);
        sb.append(", contentState=");
        sb.append(this.contentState);
        sb.append(", validationEvent=");
        sb.append(this.validationEvent);
        sb.append(")");
        return sb.toString();
    }
}
