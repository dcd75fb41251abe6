/*
 * Immutable value for the progress widget: a message, a drawable resource id for the icon, a
 * progress fraction and a checked flag, with field-by-field equality and a matching hash.
 */
package ui.pelvelor;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.compose4.HashCombiner;
import app.ui.effects.UiText;

public final class PelvelorProgressUiModel {
    public final UiText message;
    public final float progress;
    public final int icon;
    public final boolean showChecked;

    public PelvelorProgressUiModel(UiText message, int icon, float progress, boolean showChecked) {
        this.message = message;
        this.icon = icon;
        this.progress = progress;
        this.showChecked = showChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelvelorProgressUiModel)) {
            return false;
        }
        PelvelorProgressUiModel pelvelorProgressUiModel = (PelvelorProgressUiModel) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return z0_2.g(this.message, pelvelorProgressUiModel.message) && this.icon == pelvelorProgressUiModel.icon && Float.compare(this.progress, pelvelorProgressUiModel.progress) == 0 && this.showChecked == pelvelorProgressUiModel.showChecked;
    }

    @Override
    public int hashCode() {
        // Calls message.hashCode() directly, so message must be non-null when hashing. The fold
        // order is message, icon, then progress, and 1 is added when showChecked is set.
        return HashCombiner.combineFloatHash(this.progress, a0_2.c(this.icon, this.message.hashCode() * 31, 31), 31) + (this.showChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UIPelvelorProgressInfo(message=" + this.message + ", icon=" + this.icon + ", progress=" + this.progress + ", showChecked=" + this.showChecked + ")";
    }
}
