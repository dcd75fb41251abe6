/*
 * Value holding one showDialog flag, where two states are equal exactly when their flags match.
 */
package com.dorredor.android.ellezo_v2;

public final class ScreenState {
    public final boolean showDialog;

    public ScreenState(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScreenState) && this.showDialog == ((ScreenState) obj).showDialog;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.showDialog;
        // Gives 1 for true and 0 for false, which is consistent with equals.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ScreenState(showDialog=" + this.showDialog + ")";
    }
}
