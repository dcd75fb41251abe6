/*
 * Immutable row model for one selectable day: id, date, label, description text and a selected
 * flag, plus a mutable pendingAction callback that equality, hashing and toString leave out.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import hashing.HashUtils;

public final class DayUiModel {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function0 pendingAction;

    public final String date;
    public final String descriptionText;
    public final String id;
    public final boolean isSelected;
    public final String label;

    /**
     * label and descriptionText pass through z0_2.r; id and date are stored without that call.
     */
    public DayUiModel(String id, String date, String label, String descriptionText, boolean isSelected) {
        z0_2.r("label", label);
        z0_2.r("descriptionText", descriptionText);
        this.id = id;
        this.date = date;
        this.label = label;
        this.descriptionText = descriptionText;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayUiModel)) {
            return false;
        }
        DayUiModel dayUiModel = (DayUiModel) obj;
        return z0_2.g(this.id, dayUiModel.id) && z0_2.g(this.date, dayUiModel.date) && z0_2.g(this.label, dayUiModel.label) && z0_2.g(this.descriptionText, dayUiModel.descriptionText) && this.isSelected == dayUiModel.isSelected;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced, so a null id throws here; date, label and descriptionText are then
        // folded in that order by HashUtils.combine, and isSelected adds 1 or 0 last.
        return (this.isSelected ? 1 : 0) + HashUtils.combine(this.descriptionText, HashUtils.combine(this.label, HashUtils.combine(this.date, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayUiModel(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", descriptionText=");
        sb.append(this.descriptionText);
        sb.append(", isSelected=");
        return ViewHelpers.appendBoolAndString(sb, this.isSelected, ")");
    }
}
