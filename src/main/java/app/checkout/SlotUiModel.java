/*
 * Describes one time slot for display: slot and shift ids, time text, label and accessibility
 * text, a FulfillmentType, fee information, a member-free flag, tags, selection, an optional
 * banner, two display flags and the action for showing all slots. The constructor takes fourteen
 * values and stores each in its matching field. equals and hashCode cover every field except
 * callback, in the same order, so the two stay consistent.
 */
package app.checkout;

import com.dorredor.android.core_models.checkout.CheckoutSlotBanner;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

import app.checkout7.ViewModelActionRef;
import app.ordering.model.FulfillmentType;
import app.util.HashUtils;

public final class SlotUiModel {
    public final String slotId;
    public final String shiftId;
    public final String time;
    public final String label;
    public final String accessibilityText;
    public final FulfillmentType signatureType;
    public final SlotFeeInformation fee;
    public final boolean memberFree;
    /**
     * Holds the ArrayList passed in without copying it, so later changes to that list alter
     * equality and hash.
     */
    public final List<CheckoutSlotTagUiModel> tags;
    public final boolean isSelected;
    public final CheckoutSlotBanner banner;
    public final boolean showViewAllSlotsButton;
    public final boolean showBanner;
    /**
     * Holds the ViewModelActionRef passed to the constructor; hashCode calls its hashCode
     * directly, so it must be non-null when hashing.
     */
    public final kotlin.jvm.functions.Function0 onShowAllSlots;
    /**
     * Not set by the constructor and left out of equals, hashCode and toString, so it starts null
     * and can change without affecting equality.
     */
    public kotlin.jvm.functions.Function0 callback;

    public SlotUiModel(String str, String str2, String str3, String str4, String str5, FulfillmentType fulfillmentType, SlotFeeInformation slotFeeInformation, boolean z, ArrayList arrayList, boolean z2, CheckoutSlotBanner checkoutSlotBanner, boolean z3, boolean z4, ViewModelActionRef viewModelActionRef) {
        z0_2.r("slotId", str);
        z0_2.r("time", str3);
        this.slotId = str;
        this.shiftId = str2;
        this.time = str3;
        this.label = str4;
        this.accessibilityText = str5;
        this.signatureType = fulfillmentType;
        this.fee = slotFeeInformation;
        this.memberFree = z;
        this.tags = arrayList;
        this.isSelected = z2;
        this.banner = checkoutSlotBanner;
        this.showViewAllSlotsButton = z3;
        this.showBanner = z4;
        this.onShowAllSlots = viewModelActionRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotUiModel)) {
            return false;
        }
        SlotUiModel slotUiModel = (SlotUiModel) obj;
        // signatureType is compared by reference with !=, while the other object fields go through
        // z0_2.g; onShowAllSlots takes part as well.
        if (!z0_2.g(slotId, slotUiModel.slotId) || !z0_2.g(shiftId, slotUiModel.shiftId) || !z0_2.g(time, slotUiModel.time) || !z0_2.g(label, slotUiModel.label) || !z0_2.g(accessibilityText, slotUiModel.accessibilityText) || signatureType != slotUiModel.signatureType || !z0_2.g(fee, slotUiModel.fee) || memberFree != slotUiModel.memberFree || !z0_2.g(tags, slotUiModel.tags) || isSelected != slotUiModel.isSelected || !z0_2.g(banner, slotUiModel.banner) || showViewAllSlotsButton != slotUiModel.showViewAllSlotsButton || showBanner != slotUiModel.showBanner || !z0_2.g(onShowAllSlots, slotUiModel.onShowAllSlots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = slotId.hashCode() * 31;
        String str = shiftId;
        int i = 0;
        // Hashing follows the multiply-by-31 pattern in equals order; the nested addHash calls
        // fold in time, then label, then accessibilityText, onto the value built from slotId and
        // shiftId.
        int a = HashUtils.addHash(accessibilityText, HashUtils.addHash(label, HashUtils.addHash(time, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
        FulfillmentType fulfillmentType = signatureType;
        // A null fee hashes as 0, as a null signatureType does.
        int hashCode2 = ((fee == null ? 0 : fee.hashCode()) + ((a + (fulfillmentType == null ? 0 : fulfillmentType.hashCode())) * 31)) * 31;
        boolean z = memberFree;
        int i2 = z ? 1 : 0;
        // tags goes through a0_2.g with the running value before isSelected is added.
        int g = a0_2.g(tags, (hashCode2 + i2) * 31, 31);
        boolean z3 = isSelected;
        int i3 = (g + (z3 ? 1 : 0)) * 31;
        CheckoutSlotBanner checkoutSlotBanner = banner;
        // A null banner leaves i at the 0 it was given before the addHash chain.
        if (checkoutSlotBanner != null) {
            i = checkoutSlotBanner.hashCode();
        }
        int i4 = (i3 + i) * 31;
        boolean z4 = showViewAllSlotsButton;
        int i5 = (i4 + (z4 ? 1 : 0)) * 31;
        boolean z5 = showBanner;
        return onShowAllSlots.hashCode() + ((i5 + (z5 ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field but callback, including the text form of the onShowAllSlots object.
        StringBuilder sb = new StringBuilder("SlotUiModel(slotId=");
        sb.append(slotId);
        sb.append(", shiftId=");
        sb.append(shiftId);
        sb.append(", time=");
        sb.append(time);
        sb.append(", label=");
        sb.append(label);
        sb.append(", accessibilityText=");
        sb.append(accessibilityText);
        sb.append(", signatureType=");
        sb.append(signatureType);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(", memberFree=");
        sb.append(memberFree);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", banner=");
        sb.append(banner);
        sb.append(", showViewAllSlotsButton=");
        sb.append(showViewAllSlotsButton);
        sb.append(", showBanner=");
        sb.append(showBanner);
        sb.append(", onShowAllSlots=");
        sb.append(onShowAllSlots);
        sb.append(")");
        return sb.toString();
    }
}
