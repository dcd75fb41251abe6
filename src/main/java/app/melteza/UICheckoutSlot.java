/*
 * Value object for one bookable time-slot row: ids, display and talkback labels, time window,
 * price text, icon, two flags, an optional banner and tags, and whether a divider is drawn below.
 * equals, hashCode and toString all walk the thirteen fields in constructor order, from index to
 * showBottomDivider. A new field must be added to all three in the same position, so that equal
 * objects keep hashing alike and the printed form stays in step.
 */
package app.melteza;

import app.ui.effects.UiText;

import com.dorredor.android.core_models.checkout.CheckoutSlotBanner;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class UICheckoutSlot {
    public final CheckoutSlotBanner banner;
    public final boolean checked;
    public final int icon;
    public final boolean isMembershipFree;
    public final String labels;
    public final String labelsTalkback;
    public final int index;
    public final UiText price;
    public final String shiftId;
    public final boolean showBottomDivider;
    public final String slotId;
    public final List tags;
    public final String timeWindow;

    /**
     * slotId and timeWindow go through z0_2.r, and every other argument, including price and tags,
     * is stored as given. tags must be an ArrayList here but is exposed as a List.
     */
    public UICheckoutSlot(int index, String slotId, String shiftId, String labels, String labelsTalkback, String timeWindow, UiText price, int icon, boolean checked, boolean isMembershipFree, CheckoutSlotBanner checkoutSlotBanner, ArrayList tags, boolean showBottomDivider) {
        z0_2.r("slotId", slotId);
        z0_2.r("timeWindow", timeWindow);
        this.index = index;
        this.slotId = slotId;
        this.shiftId = shiftId;
        this.labels = labels;
        this.labelsTalkback = labelsTalkback;
        this.timeWindow = timeWindow;
        this.price = price;
        this.icon = icon;
        this.checked = checked;
        this.isMembershipFree = isMembershipFree;
        this.banner = checkoutSlotBanner;
        this.tags = tags;
        this.showBottomDivider = showBottomDivider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutSlot)) {
            return false;
        }
        UICheckoutSlot uICheckoutSlot = (UICheckoutSlot) obj;
        // Two slots with the same slotId are still unequal if their index, checked state, tags or
        // divider flag differ.
        if (this.index != uICheckoutSlot.index) {
            return false;
        }
        if (!z0_2.g(this.slotId, uICheckoutSlot.slotId)) {
            return false;
        }
        if (!z0_2.g(this.shiftId, uICheckoutSlot.shiftId)) {
            return false;
        }
        if (!z0_2.g(this.labels, uICheckoutSlot.labels)) {
            return false;
        }
        if (!z0_2.g(this.labelsTalkback, uICheckoutSlot.labelsTalkback)) {
            return false;
        }
        if (!z0_2.g(this.timeWindow, uICheckoutSlot.timeWindow)) {
            return false;
        }
        if (!z0_2.g(this.price, uICheckoutSlot.price)) {
            return false;
        }
        if (this.icon != uICheckoutSlot.icon) {
            return false;
        }
        if (this.checked != uICheckoutSlot.checked) {
            return false;
        }
        if (this.isMembershipFree != uICheckoutSlot.isMembershipFree) {
            return false;
        }
        if (!z0_2.g(this.banner, uICheckoutSlot.banner)) {
            return false;
        }
        if (!z0_2.g(this.tags, uICheckoutSlot.tags)) {
            return false;
        }
        return this.showBottomDivider == uICheckoutSlot.showBottomDivider;
    }

    public final int hashCode() {
        // The running hash starts at index times 31, and slotId is folded in by HashUtils.combine.
        // shiftId may be null and then adds 0.
        int combine = HashUtils.combine(this.slotId, Integer.hashCode(this.index) * 31, 31);
        String shiftId = this.shiftId;
        int hashCode = (combine + (shiftId == null ? 0 : shiftId.hashCode())) * 31;
        // labels, labelsTalkback and timeWindow are folded in that order, and each step nests the
        // previous total.
        int combine2 = HashUtils.combine(this.timeWindow, HashUtils.combine(this.labelsTalkback, HashUtils.combine(this.labels, hashCode, 31), 31), 31);
        // price goes through a0_2.f and icon through a0_2.c, both with multiplier 31, before the
        // boolean flags are added.
        int combineIcon = a0_2.c(this.icon, a0_2.f(this.price, combine2, 31), 31);
        // checked and isMembershipFree each add 1 when true and 0 when false, and the total is
        // then multiplied by 31.
        int hashCode2 = (combineIcon + (this.checked ? 1 : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.isMembershipFree ? 1 : 0)) * 31;
        CheckoutSlotBanner checkoutSlotBanner = this.banner;
        // A null banner adds 0.
        int hashCode4 = (hashCode3 + (checkoutSlotBanner != null ? checkoutSlotBanner.hashCode() : 0)) * 31;
        // tags goes through a0_2.g. showBottomDivider adds 1 or 0 at the very end with no multiply
        // after it, so two slots that differ only in that flag have hashes exactly 1 apart.
        return a0_2.g(this.tags, hashCode4, 31) + (this.showBottomDivider ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutSlot(index=");
        sb.append(this.index);
        sb.append(", slotId=");
        sb.append(this.slotId);
        sb.append(", shiftId=");
        sb.append(this.shiftId);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", labelsTalkback=");
        sb.append(this.labelsTalkback);
        sb.append(", timeWindow=");
        sb.append(this.timeWindow);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", isMembershipFree=");
        sb.append(this.isMembershipFree);
        sb.append(", banner=");
        sb.append(this.banner);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", showBottomDivider=");
        // Every field is printed as name=value in constructor order. The last flag and the closing
        // ")" are handed to ViewHelpers.appendBoolAndString.
        return ViewHelpers.appendBoolAndString(sb, this.showBottomDivider, ")");
    }
}
