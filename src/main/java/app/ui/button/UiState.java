/*
 * Value describing a notification, with a UiText title and subtitle and a NotificationType2 type.
 * The constructor passes each argument to z0_2.r under its field name before storing it. equals
 * compares the two texts through z0_2.g and the type by reference.
 */
package app.ui.button;

import com.dorredor.android.core_ui.compose.component.NotificationType2;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;

public final class UiState {
    public final UiText title;
    public final UiText subtitle;
    public final NotificationType2 type;

    public UiState(UiText title, UiText subtitle, NotificationType2 type) {
        z0_2.r("title", title);
        z0_2.r("subtitle", subtitle);
        z0_2.r("type", type);
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UiState))
            return false;
        UiState that = (UiState) other;
        if (!z0_2.g(this.title, that.title))
            return false;
        if (!z0_2.g(this.subtitle, that.subtitle))
            return false;
        return this.type == that.type;
    }

    public final int hashCode() {
        // Combines the three hashes in the order title, subtitle, type, which are the same fields
        // equals compares.
        return this.type.hashCode() + a0_2.f(this.subtitle, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return "UIState(title=" + this.title + ", subtitle=" + this.subtitle + ", type=" + this.type + ")";
    }
}
