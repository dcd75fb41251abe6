/*
 * Immutable ScreenState snapshot for a list screen whose content is ready. It holds a price pill,
 * a price header, the grouped items, an estimated price payload, three on/off flags and the menu
 * items. Only menuItems and showLoadingDialog are reachable through the ScreenState interface; the
 * rest are read from the public fields. Equality and hashing cover every field.
 */
package app.shoppinglist5;

import app.strings.HashUtils;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class IdleScreenState implements ScreenState {
    /**
     * May be null, like priceHeaderState and estimatedTotalPriceState; hashCode counts a null one
     * as 0.
     */
    public final ClickableState estimatedTotalPillState;
    public final ErrorPayload estimatedTotalPriceState;
    public final boolean enableSendListToTrolley;
    public final boolean enableSharing;
    /**
     * Must be non-null, as must menuItems, because hashCode calls hashCode on both directly.
     */
    public final ItemGroups itemGroups;
    public final List menuItems;
    public final ViewState priceHeaderState;
    public final boolean showLoadingDialog;

    /**
     * The ErrorPayload comes fourth. The three flags follow in this order: enableSharing,
     * enableSendListToTrolley, showLoadingDialog.
     */
    public IdleScreenState(ClickableState clickableState, ViewState viewState, ItemGroups itemGroups, ErrorPayload errorPayload, boolean z, boolean z2, boolean z3, List list) {
        this.estimatedTotalPillState = clickableState;
        this.priceHeaderState = viewState;
        this.itemGroups = itemGroups;
        this.estimatedTotalPriceState = errorPayload;
        this.enableSharing = z;
        this.enableSendListToTrolley = z2;
        this.showLoadingDialog = z3;
        this.menuItems = list;
    }

    @Override
    public final List getMenuItems() {
        return this.menuItems;
    }

    @Override
    public final boolean getShowLoadingDialog() {
        return this.showLoadingDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleScreenState)) {
            return false;
        }
        IdleScreenState idleScreenState = (IdleScreenState) obj;
        if (!z0_2.g(this.estimatedTotalPillState, idleScreenState.estimatedTotalPillState) || !z0_2.g(this.priceHeaderState, idleScreenState.priceHeaderState) || !z0_2.g(this.itemGroups, idleScreenState.itemGroups) || !z0_2.g(this.estimatedTotalPriceState, idleScreenState.estimatedTotalPriceState) || this.enableSharing != idleScreenState.enableSharing || this.enableSendListToTrolley != idleScreenState.enableSendListToTrolley || this.showLoadingDialog != idleScreenState.showLoadingDialog || !z0_2.g(this.menuItems, idleScreenState.menuItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running value by 31 before each
        // next one.
        ClickableState clickableState = this.estimatedTotalPillState;
        int hashCode = (clickableState == null ? 0 : clickableState.hashCode()) * 31;
        ViewState viewState = this.priceHeaderState;
        int hashCode2 = (this.itemGroups.hashCode() + ((hashCode + (viewState == null ? 0 : viewState.hashCode())) * 31)) * 31;
        ErrorPayload errorPayload = this.estimatedTotalPriceState;
        int hashCode3 = (hashCode2 + (errorPayload != null ? errorPayload.hashCode() : 0)) * 31;
        boolean z = this.enableSharing;
        // Each flag adds 1 when true and 0 when false. i starts at 1 and becomes 0 only when
        // showLoadingDialog is false.
        int i = 1;
        int i2 = (hashCode3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.enableSendListToTrolley;
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.showLoadingDialog;
        if (!z3) {
            i = z3 ? 1 : 0;
        }
        return this.menuItems.hashCode() + ((i3 + i) * 31);
    }

    @Override
    public final String toString() {
        // The prefix is "Idle(", the same as the Idle view state's, so log lines are told apart by
        // their field names.
        StringBuilder sb = new StringBuilder("Idle(estimatedTotalPillState=");
        sb.append(this.estimatedTotalPillState);
        sb.append(", priceHeaderState=");
        sb.append(this.priceHeaderState);
        sb.append(", itemGroups=");
        sb.append(this.itemGroups);
        sb.append(", estimatedTotalPriceState=");
        sb.append(this.estimatedTotalPriceState);
        sb.append(", enableSharing=");
        sb.append(this.enableSharing);
        sb.append(", enableSendListToTrolley=");
        sb.append(this.enableSendListToTrolley);
        sb.append(", showLoadingDialog=");
        sb.append(this.showLoadingDialog);
        sb.append(", menuItems=");
        return HashUtils.appendList(sb, this.menuItems, ")");
    }
}
