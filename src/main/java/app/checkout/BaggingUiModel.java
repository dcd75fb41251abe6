/*
 * Immutable row model for one bagging option: display name, unit and total price texts, an
 * estimated count, the option id and option value, plus selection flags. Equality, hashing and
 * toString cover every final field, including isSelectable, but leave out the mutable
 * optionSelectionState callback, so changing that callback never alters how two rows compare or
 * hash.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import hashing.HashUtils;

import app.checkout7.BaggingUnitPrice;
import app.checkout7.TotalPriceText;

import app.ordering.model.BaggingOption;

public final class BaggingUiModel {
    /**
     * Not set by the constructor, so it starts null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function0 optionSelectionState;

    public final String displayName;
    public final BaggingUnitPrice unitPriceText;
    public final TotalPriceText totalPriceText;
    public final boolean enabled;
    public final int estimatedNumber;
    public final String optionId;
    public final BaggingOption option;
    public final boolean isSelected;
    /**
     * Set to true by the only constructor and never to false, yet it still takes part in equals
     * and hashCode.
     */
    public final boolean isSelectable;

    /**
     * Parameter order is displayName, unitPriceText, totalPriceText, enabled, estimatedNumber,
     * optionId, option, isSelected; only displayName, optionId and option go through z0_2.r, so
     * the two price texts are stored without that call.
     */
    public BaggingUiModel(String str, BaggingUnitPrice baggingUnitPrice, TotalPriceText totalPriceText, boolean z, int i, String str2, BaggingOption baggingOption, boolean z2) {
        z0_2.r("displayName", str);
        z0_2.r("optionId", str2);
        z0_2.r("option", baggingOption);
        this.displayName = str;
        this.unitPriceText = baggingUnitPrice;
        this.totalPriceText = totalPriceText;
        this.enabled = z;
        this.estimatedNumber = i;
        this.optionId = str2;
        this.option = baggingOption;
        this.isSelected = z2;
        this.isSelectable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaggingUiModel)) {
            return false;
        }
        BaggingUiModel baggingUiModel = (BaggingUiModel) obj;
        return z0_2.g(this.displayName, baggingUiModel.displayName) && z0_2.g(this.unitPriceText, baggingUiModel.unitPriceText) && z0_2.g(this.totalPriceText, baggingUiModel.totalPriceText) && this.enabled == baggingUiModel.enabled && this.estimatedNumber == baggingUiModel.estimatedNumber && z0_2.g(this.optionId, baggingUiModel.optionId) && this.option == baggingUiModel.option && this.isSelected == baggingUiModel.isSelected && this.isSelectable == baggingUiModel.isSelectable;
    }

    @Override
    public final int hashCode() {
        // unitPriceText is dereferenced, so hashing needs it non-null, while totalPriceText below
        // may be null and then adds 0.
        int hashCode = (this.unitPriceText.hashCode() + (this.displayName.hashCode() * 31)) * 31;
        TotalPriceText totalPriceText = this.totalPriceText;
        int hashCode2 = (hashCode + (totalPriceText == null ? 0 : totalPriceText.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.enabled ? 1 : 0)) * 31;
        // estimatedNumber and then optionId are folded in through a0_2.c and HashUtils.combine,
        // keeping the same field order as equals.
        int combined = HashUtils.combine(this.optionId, a0_2.c(this.estimatedNumber, hashCode3, 31), 31);
        int hashCode4 = (this.option.hashCode() + combined) * 31;
        int hashCode5 = (hashCode4 + (this.isSelected ? 1 : 0)) * 31;
        return hashCode5 + (this.isSelectable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BaggingUiModel(displayName=");
        sb.append(this.displayName);
        sb.append(", unitPriceText=");
        sb.append(this.unitPriceText);
        sb.append(", totalPriceText=");
        sb.append(this.totalPriceText);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", estimatedNumber=");
        sb.append(this.estimatedNumber);
        sb.append(", optionId=");
        sb.append(this.optionId);
        sb.append(", option=");
        sb.append(this.option);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isSelectable=");
        return ViewHelpers.appendBoolAndString(sb, this.isSelectable, ")");
    }
}
